// Stand-in for the maker's ad library, which is not served: events of one reward video.
package lib.ad.listener.reward;

import java.util.Map;

import cn.apps.quicklibrary.custom.http.ResponseBean;

public interface RewardAdListener {
    default void onAdShow(Map extraInfo) {
    }

    default void onAdClick() {
    }

    default void onRewardVerify(Map<Object, Object> result) {
    }

    void onErrorResponse(ResponseBean errorBean);

    /**
     * The video was watched and closed.
     */
    void onSuccessResponse(Object result);
}
