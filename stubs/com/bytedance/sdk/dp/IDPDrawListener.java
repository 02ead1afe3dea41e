// Stand-in for the short-drama SDK, which is not served: events of the video feed, quiz views included.
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener extends IDPListener {
    public void onDPRefreshFinish() {
    }

    public View onCreateQuizView(ViewGroup parent) {
        return null;
    }

    public void onQuizBindData(View view, List<String> options, int answer, int lastAnswer,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }
}
