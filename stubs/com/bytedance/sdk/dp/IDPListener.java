// Stand-in for the short-drama SDK, which is not served: player events shared by the feed and detail listeners.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPListener {
    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDurationChange(long current) {
    }
}
