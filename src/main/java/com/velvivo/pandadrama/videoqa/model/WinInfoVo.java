/*
 * Cumulative-earnings entry with a deadline and invite targets. Time checks go through
 * ServerClock, so remaining time follows server time rather than the device clock, and equality
 * and hashing look only at the id.
 */
package com.velvivo.pandadrama.videoqa.model;

import androidx.annotation.Nullable;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import lib.util.time.ServerClock;

/**
 * 累计收益数据实体
 */
public class WinInfoVo extends BaseModel {

    //收益
    private String bonus;
    //结束时间时间搓
    private long finishTime;
    //收益id
    private int id;
    //展示需要邀请人数
    private int inviteNumFake;
    //实际需要邀请人数
    private int inviteNumReal;
    //邀请有效人数
    private int inviteValidNum;

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInviteNumFake() {
        return inviteNumFake;
    }

    public void setInviteNumFake(int inviteNumFake) {
        this.inviteNumFake = inviteNumFake;
    }

    public int getInviteNumReal() {
        return inviteNumReal;
    }

    public void setInviteNumReal(int inviteNumReal) {
        this.inviteNumReal = inviteNumReal;
    }

    public int getInviteValidNum() {
        return inviteValidNum;
    }

    public void setInviteValidNum(int inviteValidNum) {
        this.inviteValidNum = inviteValidNum;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two entries with the same id are equal even if bonus, deadline or invite counts differ,
        // so a set or map keeps only one entry per id.
        return obj instanceof WinInfoVo && this.getId() == ((WinInfoVo) obj).getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }

    /**
     * 获取倒计时时间戳
     *
     * @return
     */
    public long getRemainFinishTimestamp() {
        long nowTimestamp = ServerClock.getInstance().currentTimeMillis();
        // Not clamped: after the deadline the result is negative; for example, finish 1,000 and
        // now 4,000 give -3,000.
        return getFinishTime() - nowTimestamp;
    }

    /**
     * 是否结束
     *
     * @return
     */
    public boolean isTimeOver() {
        return getRemainFinishTimestamp() <= 0;
    }

    /**
     * 是否完成邀请
     *
     * @return
     */
    public boolean isInviteComplete() {
        // Checks the real target, while getStillNeedInviteNum uses the displayed target, so the
        // two can disagree.
        return getInviteValidNum() >= getInviteNumReal();
    }

    /**
     * 距离完成还需要多少好友
     *
     * @return
     */
    public int getStillNeedInviteNum() {
        // Never below 1, even once invites are complete: fake 5 and valid 3 give 2, and fake 5 and
        // valid 7 give max(1, -2) = 1.
        return Math.max(1, getInviteNumFake() - getInviteValidNum());
    }
}
