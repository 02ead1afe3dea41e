/*
 * Handles the rewarded-ad result for the reward dialog's watch-video button. On success it asks
 * RewardApi for the reward, and RewardClaimCallback then passes the result and the dialog's layer
 * on to the fragment's onRewardGranted. A flag shared with the click listener tells errors raised
 * after the ad has shown apart from earlier ones.
 */
package com.velvivo.pandadrama.fragment;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import java.util.Map;

import app.context.ToastUtils;
import app.drama.callback.RewardApi;
import m.t.listener.AdErrorListenerAdapter;

import app.activity.tracker.c;

public class AdRewardCallback extends AdErrorListenerAdapter {

    public final RewardAdClickListener clickListener;

    public final c layer;

    /**
     * One-element array created fresh for each click by RewardAdClickListener, so this callback
     * can set a flag that the listener owns.
     */
    public final boolean[] rewarded;

    public AdRewardCallback(RewardAdClickListener clickListener, c layer, boolean[] rewarded) {
        this.clickListener = clickListener;
        this.layer = layer;
        this.rewarded = rewarded;
    }

    @Override
    public void onAdShow(Map info) {
        super.onAdShow(info);
        // Once the ad has been displayed, any later error counts as an unfinished viewing rather
        // than a failed load.
        rewarded[0] = true;
    }

    @Override
    public void onErrorResponse(ResponseBean t) {
        super.onErrorResponse(t);
        // Only an error after the ad has shown brings up the full-video toast; an error before
        // display stays silent.
        if (rewarded[0]) {
            ToastUtils.showShort("需要观看完整视频领取");
        }
    }

    @Override
    public void onSuccessResponse(Object data) {
        // The drama id string comes from the click listener that started the ad, and this callback
        // is handed on so RewardClaimCallback can reach its layer.
        RewardApi.grantWatchReward(DramaRecommendFragment.getHostActivity(clickListener.recommendFragment), 3,
                clickListener.dramaIdStr, 1, null,
                new RewardClaimCallback(this));
    }
}
