/*
 * Holds the user's level and its episode-count thresholds; isMax reads an upgradeEpisodeNum of 0
 * as the top level.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class LevelInfoDto extends BaseModel {
    /**
     * 当前等级需要看的剧集数
     */
    public int currentEpisodeNum;
    /**
     * 判断是否为满级，（满级升级值，返回0）
     */
    public int upgradeEpisodeNum;
    /**
     * 用户等级
     */
    public int userLevel;

    public int getCurrentEpisodeNum() {
        return currentEpisodeNum;
    }

    public int getUpgradeEpisodeNum() {
        return upgradeEpisodeNum;
    }

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * 判断为满级
     */
    public boolean isMax(){
        // Only exactly 0 counts as the maximum level, so any other value, including a negative
        // one, returns false.
        return upgradeEpisodeNum == 0;
    }

    public void setCurrentEpisodeNum(int currentEpisodeNum) {
        this.currentEpisodeNum = currentEpisodeNum;
    }

    public void setUpgradeEpisodeNum(int upgradeEpisodeNum) {
        this.upgradeEpisodeNum = upgradeEpisodeNum;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
