/*
 * Handles the low-amount button in the reward dialog. When the config requires a video, it shows a
 * rewarded ad and AdUnlockCallback claims the reward afterwards; otherwise it requests the red
 * packet directly and DirectRewardCallback applies the result. The fields carry the fragment, the
 * drama and the amount along to those callbacks.
 */
package com.velvivo.pandadrama.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.model.DPDramaData;

import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.drama.callback.DramaRequests;

import app.activity.tracker.c;

/**
 * 红包弹窗中只领取低额红包按钮点击
 * */
public class RedPacketClickListener implements c.h {

    public final DramaRecommendFragment recommendFragment;

    /**
     * Amount in cents, chosen by pickRandomAmount when the dialog was built.
     */
    public final int amount;

    public final DPDramaData dramaData;

    public final long playletId;

    public RedPacketClickListener(DramaRecommendFragment recommendFragment, int amount, DPDramaData dramaData, long playletId) {
        this.recommendFragment = recommendFragment;
        this.amount = amount;
        this.dramaData = dramaData;
        this.playletId = playletId;
    }

    @Override
    public void a(@NonNull c layer, @NonNull View view) {

        if (AppDataCache.getInstance().isLowRewardNeedVideo()) {
            AdSdkHelper.dispatchRewardVideo(DramaRecommendFragment.getHostActivity(recommendFragment), "sp003",
                    "观看广告可获得奖励，是否继续？", new AdUnlockCallback(this, layer));
            // This return keeps the direct request from also firing when the video path is taken.
            return;
        }
        DramaRequests.requestWatchRed(DramaRecommendFragment.getHostActivity(recommendFragment), playletId, 1, amount,
                new DirectRewardCallback(this, layer));
    }
}
