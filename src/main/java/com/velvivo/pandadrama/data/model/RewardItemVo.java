/*
 * Holds one reward entry, and Lombok generates every getter and setter.
 * CommonRewardVo.getMoneyThisTime reads rewardNum from the first of these entries.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * 奖励项VO
 *
 */
public class RewardItemVo extends BaseModel {
    @Getter
    @Setter
    public boolean maxFlag=false;
    @Getter
    @Setter
    public String remark;
    @Getter
    @Setter
    public String rewardIcon;
    @Getter
    @Setter
    public String rewardKey;
    @Getter
    @Setter
    public String rewardMono;
    @Getter
    @Setter
    public String rewardName;
    @Getter
    @Setter
    public int rewardNum;
}
