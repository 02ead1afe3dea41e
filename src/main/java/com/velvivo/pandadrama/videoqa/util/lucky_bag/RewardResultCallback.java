/*
 * Handles the reward reply after the ad: it applies the reward to the app cache, gives the reply's
 * answer snapshot to the helper so the countdown restarts, closes the claim dialog, and shows the
 * granted items if a page is still bound.
 */
package com.velvivo.pandadrama.videoqa.util.lucky_bag;

import com.velvivo.pandadrama.data.model.CommonRewardVo;

import m.t.listener.BaseResponseListener;
import app.core.AppDataCache;
import app.dialog.ValnoToDialog;

public class RewardResultCallback extends BaseResponseListener<CommonRewardVo> {
    private final ClaimCallback claimCallback;

    public RewardResultCallback(ClaimCallback claimCallback) {
        this.claimCallback = claimCallback;
    }

    @Override
    public void onData(CommonRewardVo commonRewardVo) {
        AppDataCache.getInstance().applyReward(commonRewardVo);
        claimCallback.helper.setAnswerVo(commonRewardVo.getAnswerVO());
        claimCallback.helper.dismissDialog(claimCallback.dialog);
        // The snapshot update and dismissal above run even after the page has gone; only the
        // result dialog needs a bound page.
        if (claimCallback.helper.getActivity() == null) return;
        if (claimCallback.helper.isIdle()) return;
        ValnoToDialog.show2(claimCallback.helper.getActivity(), "tp001", false, null)
                .setRewards(commonRewardVo.getRewardItemVos());
    }
}
