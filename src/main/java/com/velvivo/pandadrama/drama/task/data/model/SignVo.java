/*
 * Holds one sign-in entry: an id, an int signed flag, a reward count, a day count, a receive-time
 * string and a type code. isSignBoolean reads the flag as true only when it is 1. setSignToTrue
 * writes 1 so that check turns true, and it leaves the other fields unchanged.
 */
package com.velvivo.pandadrama.drama.task.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class SignVo extends BaseModel {
    public int id;

    public int getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public int getSignDayNum() {
        return signDayNum;
    }

    public String getSignReceiveTime() {
        return signReceiveTime;
    }

    public int getSignType() {
        return signType;
    }

    /**
     * Any value other than 1, including the default 0, reads as not signed.
     */
    public boolean isSignBoolean(){
        return this.isSign == 1;
    }

    /**
     * 是否已签到：1 已签到
     */
    public int isSign;


    public int rewardNum;

    /**
     * 每日签到完成天数
     */
    public int signDayNum;

    /**
     * 领取时间
     */
    public String signReceiveTime;

    /**
     * 当前签到描述
     */
    public int signType;

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setSignDayNum(int signDayNum) {
        this.signDayNum = signDayNum;
    }

    public void setSignReceiveTime(String signReceiveTime) {
        this.signReceiveTime = signReceiveTime;
    }

    public void setSignToTrue(){
        this.isSign = 1;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }
}
