/*
 * Completes the low-amount claim when no video is required, passing the server's reward and the
 * dialog's layer to the fragment's onRewardGranted.
 */
package com.velvivo.pandadrama.fragment;

import com.velvivo.pandadrama.data.model.CommonRewardVo;

import m.t.listener.BaseResponseListener;

import app.activity.tracker.c;

public class DirectRewardCallback extends BaseResponseListener<CommonRewardVo> {

    public final RedPacketClickListener clickListener;

    public final c layer;

    public DirectRewardCallback(RedPacketClickListener clickListener, c layer) {
        this.clickListener = clickListener;
        this.layer = layer;
    }

    @Override
    public void onData(CommonRewardVo data) {
        clickListener.recommendFragment.onRewardGranted(clickListener.dramaData, data, layer);
    }
}
