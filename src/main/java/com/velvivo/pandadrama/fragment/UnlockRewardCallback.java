/*
 * Final step of the low-amount video path: a successful claim reaches onRewardGranted with the
 * drama and the dialog layer carried by AdUnlockCallback and its click listener.
 */
package com.velvivo.pandadrama.fragment;

import com.velvivo.pandadrama.data.model.CommonRewardVo;

import app.drama.callback.EmptyCallback;

public class UnlockRewardCallback extends EmptyCallback<CommonRewardVo> {
    public final AdUnlockCallback callback;

    public UnlockRewardCallback(AdUnlockCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonRewardVo data) {
        callback.redPacketClickListener.recommendFragment.onRewardGranted(
                callback.redPacketClickListener.dramaData, data, callback.layer);
    }
}
