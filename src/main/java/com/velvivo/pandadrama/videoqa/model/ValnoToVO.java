/*
 * Carries the gold and cash amounts of a lucky bag offer; the helper turns them into the two
 * reward rows of the claim dialog.
 */
package com.velvivo.pandadrama.videoqa.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class ValnoToVO extends BaseModel {
    /**
     * 奖励的金币量
     */
    private int goldReward;
    /**
     * 奖励的现金量
     */
    private int redPacketReward;

    public int getGoldReward() {
        return goldReward;
    }

    public int getRedPacketReward() {
        return redPacketReward;
    }

    /**
     * Only a strictly positive amount counts; zero or a negative value means no reward of that
     * kind.
     */
    public boolean hasGoldReward() {
        return goldReward > 0;
    }

    public boolean hasRedReward() {
        return redPacketReward > 0;
    }

    public void setGoldReward(int goldReward) {
        this.goldReward = goldReward;
    }

    public void setRedPacketReward(int redPacketReward) {
        this.redPacketReward = redPacketReward;
    }
}
