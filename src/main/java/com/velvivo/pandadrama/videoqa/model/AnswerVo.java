/*
 * Plain data holder for one answer-progress reply: daily, total and streak answer counts, a
 * first-gold flag, highest and cumulative amounts, and the lucky bag end time. It has no logic of
 * its own; values are filled through the setters and read back through the getters.
 */
package com.velvivo.pandadrama.videoqa.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * Answer-progress snapshot for the quiz. The lucky bag helper reads only valnoToEndTime from it.
 * Each claimed reward brings a fresh instance, which replaces the bound one.
 */
public class AnswerVo extends BaseModel {
    /**
     * 今日答题总数
     */
    private int dailyAnswer;
    /**
     * 标识每日第一次金币答对
     */
    private int goldFlag;
    /**
     * 最高答会金币数
     */
    private float highestAmount;
    /**
     * 累计收益
     */
    private float income;
    /**
     * 幸运礼包结束时间
     */
    private long valnoToEndTime;
    /**
     * 当前连续答题数
     */
    private int seriesNum;
    /**
     * 总答题数
     */
    private int totalAnswer;
    /**
     * 提现连续答题数
     */
    private int withdrawSeriesNum;

    public int getDailyAnswer() {
        return dailyAnswer;
    }

    public int getGoldFlag() {
        return goldFlag;
    }

    public float getHighestAmount() {
        return highestAmount;
    }

    public float getIncome() {
        return income;
    }

    /**
     * The helper subtracts ServerClock.currentTimeMillis() from this, so it has to be an epoch
     * time in milliseconds on the server clock; a value at or before now means the countdown is
     * over and the button is ready.
     */
    public long getValnoToEndTime() {
        return valnoToEndTime;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public int getTotalAnswer() {
        return totalAnswer;
    }

    public int getWithdrawSeriesNum() {
        return withdrawSeriesNum;
    }

    public void setDailyAnswer(int dailyAnswer) {
        this.dailyAnswer = dailyAnswer;
    }

    public void setGoldFlag(int goldFlag) {
        this.goldFlag = goldFlag;
    }

    public void setHighestAmount(float highestAmount) {
        this.highestAmount = highestAmount;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public void setValnoToEndTime(long valnoToEndTime) {
        this.valnoToEndTime = valnoToEndTime;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public void setTotalAnswer(int totalAnswer) {
        this.totalAnswer = totalAnswer;
    }

    public void setWithdrawSeriesNum(int withdrawSeriesNum) {
        this.withdrawSeriesNum = withdrawSeriesNum;
    }
}
