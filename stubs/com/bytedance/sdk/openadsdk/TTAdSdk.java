// Stand-in for the Pangle ad SDK, which is not served: init keeps the configuration and reports success.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig sConfig;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sConfig = config;
        callback.success();
    }
}
