// Stand-in for the ByteDance AppLog SDK, which is not served: keeps its configuration and started state; nothing is uploaded.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static boolean sEncryptAndCompress;
    private static InitConfig sConfig;
    private static boolean sStarted;

    public static void setEncryptAndCompress(boolean enable) {
        sEncryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig config) {
        sConfig = config;
        if (config.autoStart) {
            start();
        }
    }

    public static void start() {
        sStarted = sConfig != null;
    }
}
