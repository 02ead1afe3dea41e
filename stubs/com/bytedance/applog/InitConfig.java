// Stand-in for the ByteDance AppLog SDK, which is not served: its start configuration.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
