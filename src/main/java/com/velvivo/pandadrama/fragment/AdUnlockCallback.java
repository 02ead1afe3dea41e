/*
 * Ad listener for the low-amount button when the config requires a video first. On success it
 * claims the reward, and UnlockRewardCallback finishes the claim through onRewardGranted. Errors
 * do nothing here.
 */
package com.velvivo.pandadrama.fragment;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import app.drama.callback.RewardApi;
import m.t.listener.AdErrorListenerAdapter;

import app.activity.tracker.c;

/**
 * <p>观看广告回调</p>
 * */
public class AdUnlockCallback extends AdErrorListenerAdapter {

    public final RedPacketClickListener redPacketClickListener;

    public final c layer;

    public AdUnlockCallback(RedPacketClickListener redPacketClickListener, c layer) {
        this.redPacketClickListener = redPacketClickListener;
        this.layer = layer;
    }

    @Override
    public void onSuccessResponse(Object data) {
        // The payload joins the drama id and the amount in cents, for example "123,25" for drama
        // 123 and 25 cents.
        String dataStr = redPacketClickListener.dramaData.getIdStr()
                + "," + String.valueOf(redPacketClickListener.amount);
        RewardApi.grantWatchReward(DramaRecommendFragment.getHostActivity(redPacketClickListener.recommendFragment),
                5, dataStr, 1, 1, new UnlockRewardCallback(this));
    }

    @Override
    public void onErrorResponse(ResponseBean t) {

    }
}
