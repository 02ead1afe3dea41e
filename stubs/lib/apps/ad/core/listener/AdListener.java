// Stand-in for the maker's ad library, which is not served: a reward listener that also takes the ad's extra info.
package lib.apps.ad.core.listener;

import java.util.Map;

import lib.ad.listener.reward.RewardAdListener;

public interface AdListener extends RewardAdListener {
    void onExtraInfo(Map extraInfo);
}
