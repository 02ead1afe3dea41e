// Stand-in for the maker's ad library, which is not served: the app-wide listener told of every reward video.
package lib.base.ad.listener.reward;

import java.util.Map;

public interface RewardVideoListener {
    void onAdShow(String placementId, String adSourceId);

    void onExtraInfo(Map extra);

    void onAdClick();

    void onReward();

    void onSkippedVideo();

    void onAdClose();

    void onError(int errCode, String errMsg);
}
