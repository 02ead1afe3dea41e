/*
 * Holds the invite-friend settings and tracks locally how far the user is toward activation.
 * needReport asks for more progress only when isNeedActivation is 1 and activatedCount is still
 * below activationConditionCount. doWatchVideoAdReport adds one step and, once the target is
 * reached, reportComplete pins the count to the target, after which needReport returns false.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 邀请好友系统配置VO
 *
 */
public class InviteFriendSettingVo extends BaseModel {
    /**
     * 已激活人数
     */
    public int activatedCount;
    /**
     * 激活条件
     */
    public int activationConditionCount;
    /**
     * 激活状态 (1：需要激活，否则不需要激活)
     */
    public int isNeedActivation;
    /**
     * 可获得红包数
     */
    public int reward;

    /**
     * 规则说明
     */
    public String rule;
    /**
     * 分享图片
     */
    public String shareImg;
    /**
     * 分享链接
     */
    public String shareUrl;

    /**
     * Example: at 3 of 3, a further call raises the count to 4 and reportComplete sets it back to
     * 3. With a target of 0, the first call completes at once.
     */
    public void doWatchVideoAdReport(){
        activatedCount += 1;
        if(activatedCount >= activationConditionCount){
            reportComplete();
        }
    }

    public int getActivatedCount() {
        return activatedCount;
    }

    public int getActivationConditionCount() {
        return activationConditionCount;
    }

    public int getIsNeedActivation() {
        return isNeedActivation;
    }

    public int getReward() {
        return reward;
    }

    public String getRule() {
        return rule;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Any isNeedActivation other than 1 means no reporting is needed, whatever the counts are.
     */
    public boolean needReport(){
        return isNeedActivation == 1 && activatedCount < activationConditionCount;
    }

    /**
     * Marks activation as done by setting the count equal to the target, not by changing
     * isNeedActivation.
     */
    public void reportComplete(){
        setActivatedCount(getActivationConditionCount());
    }


    public void setActivatedCount(int activatedCount) {
        this.activatedCount = activatedCount;
    }

    public void setActivationConditionCount(int activationConditionCount) {
        this.activationConditionCount = activationConditionCount;
    }

    public void setIsNeedActivation(int isNeedActivation) {
        this.isNeedActivation = isNeedActivation;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
