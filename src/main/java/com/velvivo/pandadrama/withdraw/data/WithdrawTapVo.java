/*
 * Holds one withdraw option: its id and position, how many exchanges are allowed and already made,
 * a percent value, a display flag, and the daily episode, video and user-level requirements.
 * Beyond plain accessors, updateExchangeCount and isExchangeLimited track use against the allowed
 * count.
 */
package com.velvivo.pandadrama.withdraw.data;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class WithdrawTapVo extends BaseModel {
    public int id;
    public int exchangeCount;
    public int alreadyExchangeCount;
    public int index;
    public boolean showAllCondition;
    public float percent;
    public int requireTodayEpisodeNum;
    public int requireTodayVideoNum;
    public int requireUserLevel;
    /**
     * This field is an int rather than a boolean, so callers compare its value instead of testing
     * it as true or false.
     */
    public int isCheck;

    public int getAlreadyExchangeCount() {
        return alreadyExchangeCount;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public float getPercent() {
        return percent;
    }

    public int getRequireTodayEpisodeNum() {
        return requireTodayEpisodeNum;
    }

    public int getRequireTodayVideoNum() {
        return requireTodayVideoNum;
    }

    public int getRequireUserLevel() {
        return requireUserLevel;
    }

    public void setAlreadyExchangeCount(int alreadyExchangeCount) {
        this.alreadyExchangeCount = alreadyExchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setRequireTodayEpisodeNum(int requireTodayEpisodeNum) {
        this.requireTodayEpisodeNum = requireTodayEpisodeNum;
    }

    public void setRequireTodayVideoNum(int requireTodayVideoNum) {
        this.requireTodayVideoNum = requireTodayVideoNum;
    }

    public void setRequireUserLevel(int requireUserLevel) {
        this.requireUserLevel = requireUserLevel;
    }

    public boolean isShowAllCondition() {
        return showAllCondition;
    }

    public void setShowAllCondition(boolean showAllCondition) {
        this.showAllCondition = showAllCondition;
    }

    /**
     * Adds one use with no upper bound, so the count can pass exchangeCount; isExchangeLimited
     * still reports true when it does.
     */
    public void updateExchangeCount() {
        this.alreadyExchangeCount++;
    }

    /**
     * For example, exchangeCount 3 with alreadyExchangeCount 2 gives false, and one
     * updateExchangeCount makes it 3 and true. An exchangeCount of 0 is limited from the start.
     */
    public boolean isExchangeLimited() {
        return this.alreadyExchangeCount >= exchangeCount;
    }
}
