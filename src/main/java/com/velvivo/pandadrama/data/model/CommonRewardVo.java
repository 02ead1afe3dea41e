/*
 * Holds one reward response: the items granted, the user's current gold, balance, red-packet count
 * and level data, plus an optional answer result. The getters and setters only read and write the
 * public fields, so callers may use either, except for two derived getters. getMoneyThisTime reads
 * only the first entry of rewardItemVos, and getRemarkForLong parses remark as a whole number.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.videoqa.model.AnswerVo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import app.util.CollectionUtils;

/**
 * 通用奖励VO
 *
 */
public class CommonRewardVo extends BaseModel {
    /**
     * Reward entries for this grant. It may be null or empty, and getMoneyThisTime looks only at
     * the first entry.
     */
    public List<RewardItemVo> rewardItemVos;
    /**
     * 当前金币
     */
    public int gold;
    /**
     * 0否 1是，是否需要弹窗引导升级为中度黑名单
     */
    public int isMiddleBlacklist;
    /**
     * Level progress for the user; LevelInfoDto.isMax treats an upgradeEpisodeNum of 0 as the top
     * level.
     */
    public LevelInfoDto levelInfo;
    /**
     * 当前余额
     */
    public int money;
    /**
     * 下个等级，需要看的剧集数
     */
    public int nextLevelNum;
    /**
     * 当前红包数
     */
    public int redPacket;
    /**
     * 返回页的举例视为该剧还剩几个气泡，没有气泡，返回0
     */
    public String remark;

    public int superRedNum;
    /**
     * 今天领取金币数
     */
    public int todayGold;
    public int userLevel;
    /**
     * 1：看
     */
    public int watchRedVideoFlag;
    /**
     * 金币页剩余气泡
     */
    public int watchVideoGold;
    /**
     * Lombok generates getAnswerVO and setAnswerVO for this field, while the other fields have
     * hand-written accessors.
     */
    @Setter
    @Getter
    public AnswerVo answerVO;

    public int getGold() {
        return gold;
    }

    public int getIsMiddleBlacklist() {
        return isMiddleBlacklist;
    }

    public LevelInfoDto getLevelInfo() {
        return levelInfo;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Returns 0 when CollectionUtils.isEmpty reports no items, otherwise the rewardNum of the
     * first item. Example: items with rewardNum 50 and 20 give 50, and the second item is ignored.
     */
    public int getMoneyThisTime() {
        if (CollectionUtils.isEmpty(rewardItemVos)) {
            return 0;
        }
        return rewardItemVos.get(0).getRewardNum();
    }

    public int getNextLevelNum() {
        return nextLevelNum;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Long.parseLong throws NumberFormatException when remark is null, empty or not a whole
     * number. Example: "3" gives 3L.
     */
    public long getRemarkForLong() {
        return Long.parseLong(remark);
    }

    public List<RewardItemVo> getRewardItemVos() {
        return rewardItemVos;
    }

    public int getSuperRedNum() {
        return superRedNum;
    }

    public int getTodayGold() {
        return todayGold;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getWatchRedVideoFlag() {
        return watchRedVideoFlag;
    }

    public int getWatchVideoGold() {
        return watchVideoGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIsMiddleBlacklist(int isMiddleBlacklist) {
        this.isMiddleBlacklist = isMiddleBlacklist;
    }

    public void setLevelInfo(LevelInfoDto levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNextLevelNum(int nextLevelNum) {
        this.nextLevelNum = nextLevelNum;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRewardItemVos(List<RewardItemVo> rewardItemVos) {
        this.rewardItemVos = rewardItemVos;
    }

    public void setSuperRedNum(int superRedNum) {
        this.superRedNum = superRedNum;
    }

    public void setTodayGold(int todayGold) {
        this.todayGold = todayGold;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setWatchRedVideoFlag(int watchRedVideoFlag) {
        this.watchRedVideoFlag = watchRedVideoFlag;
    }

    public void setWatchVideoGold(int watchVideoGold) {
        this.watchVideoGold = watchVideoGold;
    }
}
