/*
 * Handles the dialog's watch-video button by showing a rewarded ad; AdRewardCallback then claims
 * the reward and hands the drama id string and the dialog layer onward.
 */
package com.velvivo.pandadrama.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.model.DPDramaData;

import app.core.AdSdkHelper;

import app.activity.tracker.c;

/**
 * 红包弹窗中观看视频按钮点击
 * */
public class RewardAdClickListener implements c.h {

    public final DramaRecommendFragment recommendFragment;
    public final String dramaIdStr;
    public final DPDramaData dramaData;

    public RewardAdClickListener(DramaRecommendFragment recommendFragment, String dramaIdStr, DPDramaData dramaData) {
        this.recommendFragment = recommendFragment;
        this.dramaIdStr = dramaIdStr;
        this.dramaData = dramaData;
    }

    @Override
    public void a(@NonNull c layer, @NonNull View view) {
        // A new flag for each click, so an earlier ad's display state never affects this ad's
        // error handling.
        final boolean[] isWatched = {false};
        AdSdkHelper.dispatchRewardVideo(DramaRecommendFragment.getHostActivity(recommendFragment), "sp002",
                "观看广告可获得奖励，是否继续？", new AdRewardCallback(this, layer, isWatched));
    }
}
