/*
 * Holds the blind-box state: open, invite and video counts, a battle status code, a reward flag
 * and the list of opened box indices. The boolean checks each test a single code: isOk 1 means
 * reward, battleStatus 2 means final duel and battleStatus 3 means time over. processOpenOnceBox
 * appends to idxList, which is what getLeftBoxNum counts; hasOpenNum is a separate field that it
 * does not update.
 */
package com.velvivo.pandadrama.luckbag.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

public class ValnoToInfoVo extends BaseModel {


    /**
     * 是否已经领取
     */
    public int isOk;


    /**
     * 对战状态
     */
    public int battleStatus;

    /**
     * 已开启的盲盒数
     */
    public int hasOpenNum;

    // 已开的盲盒索引
    public List<Integer> idxList;

    /**
     * 观看完视频得到的盲盒数
     */
    public int activeNum;
    /**
     * 邀请好友得到盲盒次数
     */
    public int inviteNum;
    /**
     * 观看视频数
     */
    public int videoNum;

    public int getActiveNum() {
        return activeNum;
    }

    public int getBattleStatus() {
        return battleStatus;
    }

    public int getHasOpenNum() {
        return hasOpenNum;
    }

    public List<Integer> getIdxList() {
        return idxList;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public int getIsOk() {
        return isOk;
    }

    /**
     * Counts down from 9 by the number of list entries; for example, 3 opened indices leave 6, and
     * more than nine entries give a negative result.
     */
    public int getLeftBoxNum() {
        return 9 - CollectionUtils.size(getIdxList());
    }

    public int getVideoNum() {
        return videoNum;
    }

    /**
     * True for any positive count and false at 0 or below; isInviteOptionLimited applies the same
     * test to inviteNum.
     */
    public boolean isActiveOptionLimited() {
        return getActiveNum() > 0;
    }

    public boolean isInviteOptionLimited() {
        return getInviteNum() > 0;
    }

    public boolean isLuckyOnReward() {
        return getIsOk() == 1;
    }

    public boolean isTimeOver() {
        return getBattleStatus() == 3;
    }

    /**
     * Creates the list on first use, then appends without checking for duplicates, so opening the
     * same index twice lowers getLeftBoxNum twice.
     */
    public void processOpenOnceBox(int openIndex) {
        if (idxList == null) {
            idxList = new ArrayList<>();
        }

        idxList.add(openIndex);
    }

    public void setActiveNum(int activeNum) {
        this.activeNum = activeNum;
    }

    public void setBattleStatus(int battleStatus) {
        this.battleStatus = battleStatus;
    }

    public void setHasOpenNum(int hasOpenNum) {
        this.hasOpenNum = hasOpenNum;
    }

    public void setIdxList(List<Integer> idxList) {
        this.idxList = idxList;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public boolean showFinalDuel() {
        return getBattleStatus() == 2;
    }
}
