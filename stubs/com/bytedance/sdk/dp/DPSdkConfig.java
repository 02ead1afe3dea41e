// Stand-in for the short-drama SDK, which is not served: its start configuration.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    final boolean debug;

    DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
    }

    public static class Builder {
        boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
