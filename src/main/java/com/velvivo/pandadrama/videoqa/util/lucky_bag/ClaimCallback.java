/*
 * Ad listener created by the helper's claim step. It keeps the helper and the open claim dialog so
 * that the reward reply can reach both.
 */
package com.velvivo.pandadrama.videoqa.util.lucky_bag;

import android.app.Dialog;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;

import m.t.listener.AdListenerAdapter;
import app.ads.ApiRequest;

public class ClaimCallback extends AdListenerAdapter {
    final QuestionValnoToHelper helper;
    final Dialog dialog;

    public ClaimCallback(QuestionValnoToHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onSuccessResponse(Object o) {
        // Once the ad reports success, this requests the lucky bag reward, and
        // RewardResultCallback handles the reply.
        ApiRequest.watchVideoReward(helper.getActivity(), VideoModuleKeyEnum.QUESTION_LUCKY_BAG, new RewardResultCallback(this));
    }

    /**
     * Nothing happens on error, so the claim dialog stays open.
     */
    @Override
    public void onErrorResponse(ResponseBean response) {
    }
}
