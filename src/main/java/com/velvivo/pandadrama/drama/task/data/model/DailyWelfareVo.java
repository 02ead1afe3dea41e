/*
 * Holds one daily-welfare task: its counts, completion flag, text, reward and type. The state
 * checks combine the clamped count with the flag to put each task in exactly one of three states.
 * A task is finished when the flag is 1; otherwise it is complete once the count reaches the
 * requirement, and otherwise it is go. sort compares two tasks by those states.
 */
package com.velvivo.pandadrama.drama.task.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * DESC :
 * 每日福利
 */
public class DailyWelfareVo extends BaseModel {


    /**
     * 每日福利任务已完成任务数
     */
    public int completeTaskNum;

    /**
     * 每日福利任务是否完成：1 已完成
     */
    public int dailyTaskCompleteFlag;



    /**
     * 每日福利任务要求完成的任务数
     */
    public int requireTaskNum;


    /**
     * 每日福利任务内容
     */
    public String taskContent;


    /**
     * 每日福利任务名称
     */
    public String taskName;


    /**
     * 每日福利任务奖励
     */
    public int taskReward;

    /**
     * Clamps the done count to the requirement, so 5 done out of 3 required reads as 3; the clamp
     * never changes the outcome of the >= and < tests below.
     */
    public int getCompleteTaskNum() {
        return Math.min(completeTaskNum, requireTaskNum);
    }

    public int getDailyTaskCompleteFlag() {
        return dailyTaskCompleteFlag;
    }

    public int getRequireTaskNum() {
        return requireTaskNum;
    }

    public String getTaskContent() {
        return taskContent;
    }


    public String getTaskName() {
        return taskName;
    }

    public int getTaskReward() {
        return taskReward;
    }

    /**
     * Flag 1 rules out this state even when the count is met; for example, 3 of 3 with flag 1 is
     * finished, not complete.
     */
    public boolean isComplete() {
        return getCompleteTaskNum() >= getRequireTaskNum() && !isFinish();
    }

    public boolean isFinish() {
        return dailyTaskCompleteFlag == 1;
    }

    public boolean isGo() {
        return getCompleteTaskNum() < getRequireTaskNum() && !isFinish();
    }

    public void setCompleteTaskNum(int completeTaskNum) {
        this.completeTaskNum = completeTaskNum;
    }

    public void setDailyTaskCompleteFlag(int dailyTaskCompleteFlag) {
        this.dailyTaskCompleteFlag = dailyTaskCompleteFlag;
    }

    public void setRequireTaskNum(int requireTaskNum) {
        this.requireTaskNum = requireTaskNum;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskReward(int taskReward) {
        this.taskReward = taskReward;
    }

    public int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Reads only its two arguments, never the receiver. For example, pre finished and next go
     * gives true, while two tasks in the same state give false.
     */
    public boolean sort(DailyWelfareVo pre, DailyWelfareVo next) {
        // true when next ranks before pre: complete, then go, then finish
        return (pre.isFinish() || pre.isGo()) && next.isComplete() || pre.isFinish() && next.isGo();
    }
}
