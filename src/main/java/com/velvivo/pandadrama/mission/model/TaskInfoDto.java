/*
 * Holds one daily task as received from the server, with counters, reward texts and the next
 * receive time. It derives the task's state from these fields: cooldown remaining against
 * ServerClock, complete, available, and a type flag for each of taskType 1 to 4.
 */
package com.velvivo.pandadrama.mission.model;

import android.text.TextUtils;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import lib.util.time.ServerClock;

public class TaskInfoDto extends BaseModel {

    public int canReceiveNum;
    public int id;
    public String lastReceiveTime;
    public String name;
    public String goldRewardText;
    public String ticketRewardText;
    /**
     * The absolute server time, in milliseconds, at which the task can next be received. It is
     * compared against ServerClock, not the device clock.
     */
    public long nextReceiveMilliTIme;
    public int num;
    public int receiveNum;
    public int taskCD;
    public int taskCompleteNum;
    public int taskType;

    public int getCanReceiveNum() {
        return canReceiveNum;
    }

    public String getGoldRewardText() {
        return goldRewardText;
    }

    public int getId() {
        return id;
    }

    public String getLastReceiveTime() {
        return lastReceiveTime;
    }

    public String getName() {
        return name;
    }

    public long getNextReceiveMilliTIme() {
        return nextReceiveMilliTIme;
    }

    public int getNum() {
        return num;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getTaskCD() {
        return taskCD;
    }

    public int getTaskCompleteNum() {
        return taskCompleteNum;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTicketRewardText() {
        return ticketRewardText;
    }

    public long getCDRemainderMillis() {
        long currentTime = ServerClock.getInstance().currentTimeMillis();
        // Clamped so a past time reads as zero, e.g. next 10000 and now 12000 gives 0, not −2000,
        // so isOnCD becomes false.
        return Math.max(nextReceiveMilliTIme - currentTime, 0);
    }

    public boolean isOnCD() {
        return getCDRemainderMillis() > 0;
    }

    public boolean isComplete() {
        // True once every receivable reward has been taken. It is also true when both counts are
        // zero.
        return getReceiveNum() >= getCanReceiveNum();
    }

    public boolean isAvailable() {
        // True when progress reaches the goal, e.g. 3 of 3 or 4 of 3.
        return getTaskCompleteNum() >= getNum();
    }

    public boolean isSingleVideoAdType() {
        return 1 == taskType;
    }

    public boolean isCollectCardType() {
        return 2 == taskType;
    }

    public boolean isJumpWithdrawType() {
        return 3 == taskType;
    }

    public boolean isManyVideoAdType() {
        return 4 == taskType;
    }

    public boolean isOnceTask() {
        return num == 1;
    }

    public void setCanReceiveNum(int canReceiveNum) {
        this.canReceiveNum = canReceiveNum;
    }

    public void setGoldRewardText(String goldRewardText) {
        this.goldRewardText = goldRewardText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastReceiveTime(String lastReceiveTime) {
        this.lastReceiveTime = lastReceiveTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextReceiveMilliTIme(long nextReceiveMilliTIme) {
        this.nextReceiveMilliTIme = nextReceiveMilliTIme;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setTaskCD(int taskCD) {
        this.taskCD = taskCD;
    }

    public void setTaskCompleteNum(int taskCompleteNum) {
        this.taskCompleteNum = taskCompleteNum;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTicketRewardText(String ticketRewardText) {
        this.ticketRewardText = ticketRewardText;
    }

    public boolean hasGoldRewardContent() {
        // Hides the label when the text is null, empty or exactly "0".
        return !TextUtils.isEmpty(goldRewardText) && !goldRewardText.equals("0");
    }

    public boolean hasRedRewardContent() {
        return !TextUtils.isEmpty(ticketRewardText) && !ticketRewardText.equals("0");
    }
}
