/*
 * Describes one withdrawal option: its kind (1 gold, 2 super red packet), amount, allowed and used
 * exchange counts, and thresholds for level, watch count or red packets. Helper methods turn these
 * fields into checks: a threshold counts only when it is above zero, and a chance remains only
 * while used is below allowed. setGoldTypeExchange presets the type and counts so the option reads
 * as either still available or used up. Options sort by amount, but equality and hash codes depend
 * only on id.
 */
package com.velvivo.pandadrama.data.model;

import androidx.annotation.Nullable;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class WithdrawTapVo extends BaseModel implements Comparable<WithdrawTapVo> {

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 1:金币提现   2:超级红包提现
     */
    public int type;

    public int getId() {
        return id;
    }

    /**
     * 提现ID (填充给提现接口)
     */
    public int id;

    /**
     * 提现金额
     */
    public int amount;

    /**
     * 描述名字
     */
    public String name;

    // 是否选中
    public int isCheck;

    /**
     * 允许完成提现次数
     */
    public int exchangeCount;

    /**
     * 已经完成提现次数
     */
    public int alreadyExchangeCount;

    /**
     * USER_LEVEL等级阈值提现任务达标，需要的达标等级
     */
    public int requireUserLevel;

    public void setRequireNum(int requireNum) {
        this.requireNum = requireNum;
    }

    public void setRequireSuperRedNum(int requireSuperRedNum) {
        this.requireSuperRedNum = requireSuperRedNum;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * 视频号阈值提现任务达标，需要观看短剧达到的观看数
     */
    public int requireNum;

    /**
     * 红包阈值提现任务达标，需要的超级红包数量
     */
    public int requireSuperRedNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    // 是否选中
    public int getIsCheck() {
        return isCheck;
    }

    public int getRequireUserLevel() {
        return requireUserLevel;
    }

    public void setRequireUserLevel(int requireUserLevel) {
        this.requireUserLevel = requireUserLevel;
    }

    public int getRequireNum() {
        return requireNum;
    }

    public int getRequireSuperRedNum() {
        return requireSuperRedNum;
    }


    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public void setAlreadyExchangeCount(int alreadyExchangeCount) {
        this.alreadyExchangeCount = alreadyExchangeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 弹窗的剩余次数
     */
    public String dialogLeftTime;

    public String getDialogLeftTime() {
        return dialogLeftTime;
    }

    /**
     * Stores its argument in dialogLeftTime, the value that getDialogLeftTime returns.
     */
    public void setDialogTimes(String times) {
        this.dialogLeftTime = times;
    }


    /**
     * Always sets type 1. With true the counts become used 1 of 2, so getLeftExchangeCount is 1
     * and hasExchangeOpportunity is true. With false they become used 2 of 1, so the left count is
     * -1 and no chance remains.
     */
    public void setGoldTypeExchange(boolean isDailyEnabled) {
        this.setType(1);
        if (isDailyEnabled) {
            this.setAlreadyExchangeCount(1);
            this.setExchangeCount(2);
            return;
        }
        this.setAlreadyExchangeCount(2);
        this.setExchangeCount(1);
    }

    @Override
    public int compareTo(WithdrawTapVo u) {
        // Orders by amount ascending: 100 against 500 gives a negative result, so 100 sorts first.
        // Equal amounts compare as 0 even when ids differ, so a TreeSet keeps only one of them.
        return Integer.compare(this.getAmount(), u.getAmount());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only id decides equality; amount, type and counts are ignored. null and other types fail
        // the instanceof test and return false.
        if (obj instanceof WithdrawTapVo) {
            return this.getId() == ((WithdrawTapVo) obj).getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns id itself, matching equals, so two options with the same id land in the same
        // hash bucket.
        return getId();
    }


    public boolean isRedType() {
        return getType() == 2;
    }

    public boolean isGoldType() {
        return getType() == 1;
    }

    /**
     * A level threshold counts only when it is above zero; the default 0 means there is no level
     * requirement.
     */
    public boolean hasLevelCondition() {
        return getRequireUserLevel() > 0;
    }

    public boolean hasExchangeOpportunity() {
        // Compares the two counts: used 1 of 2 gives true, while used 2 of 2 or used 2 of 1 gives
        // false.
        return getAlreadyExchangeCount() < getExchangeCount();
    }

    /**
     * A red-packet threshold counts only when requireSuperRedNum is above zero.
     */
    public boolean hasRedTaskCondition() {
        return getRequireSuperRedNum() > 0;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public int getAlreadyExchangeCount() {
        return alreadyExchangeCount;
    }

    public int getLeftExchangeCount() {
        // Allowed minus used, with no clamping, so used 2 of 1 gives -1.
        return getExchangeCount() - getAlreadyExchangeCount();
    }
}
