/*
 * Holds a gold reward entry with its own receive cooldown and a gold threshold for withdrawing.
 * Cooldown is measured against ServerClock, and the threshold is checked against the gold balance
 * cached in AppDataCache at the moment of the call.
 */
package com.velvivo.pandadrama.mission.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import app.core.AppDataCache;

import lib.util.time.ServerClock;

public class TaskSpecialDto extends BaseModel {

    public int gold;
    public int requireGold;
    public String goldRewardText;
    public long nextGoldReceiveMilliTIme;
    public int withdrawAmount;

    public int getGold() {
        return gold;
    }

    public int getRequireGold() {
        return requireGold;
    }

    public String getGoldRewardText() {
        return goldRewardText;
    }

    public long getNextGoldReceiveMilliTIme() {
        return nextGoldReceiveMilliTIme;
    }

    public int getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGoldRewardText(String goldRewardText) {
        this.goldRewardText = goldRewardText;
    }

    public void setNextGoldReceiveMilliTIme(long nextGoldReceiveMilliTIme) {
        this.nextGoldReceiveMilliTIme = nextGoldReceiveMilliTIme;
    }

    public void setRequireGold(int requireGold) {
        this.requireGold = requireGold;
    }

    public void setWithdrawAmount(int withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public boolean isOnCD() {
        return getCDMillis() > 0;
    }

    public long getCDMillis() {
        long currentTime = ServerClock.getInstance().currentTimeMillis();
        // The clamp makes an elapsed cooldown read as zero, so isOnCD turns false once the server
        // time passes the next receive time.
        return Math.max(nextGoldReceiveMilliTIme - currentTime, 0);
    }

    public boolean canWithdraw() {
        return getDiff() <= 0;
    }

    public long getDiff() {
        int currentGold = AppDataCache.getInstance().getGold();
        // Gold still needed, never negative, e.g. 1000 required with 800 cached gives 200. It
        // reads 0 once cached gold reaches the requirement, so canWithdraw is true exactly when
        // cached gold is at least requireGold.
        return Math.max(requireGold - currentGold, 0);
    }
}
