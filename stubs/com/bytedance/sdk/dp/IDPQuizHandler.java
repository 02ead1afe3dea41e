// Stand-in for the short-drama SDK, which is not served: takes the option the user chose in a quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int answer);
}
