/*
 * Final step of the watch-video path: a successful claim reaches onRewardGranted with the drama
 * and the dialog layer carried by AdRewardCallback and its click listener.
 */
package com.velvivo.pandadrama.fragment;

import com.velvivo.pandadrama.data.model.CommonRewardVo;

import app.drama.callback.EmptyCallback;

/**
 * 观看广告后领取奖励的回调
 * */
public class RewardClaimCallback extends EmptyCallback<CommonRewardVo> {

    public final AdRewardCallback callback;

    public RewardClaimCallback(AdRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonRewardVo data) {
        //执行奖励领取成功事件
        callback.clickListener.recommendFragment.onRewardGranted(callback.clickListener.dramaData, data, callback.layer);
    }
}
