// Stand-in for the short-drama SDK, which is not served: events of the drama detail player.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener extends IDPListener {
    /**
     * True holds the episode back until the Callback given to showAdIfNeeded is told the reward arrived.
     */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    public interface Callback {
        void onDramaRewardArrived();
    }
}
