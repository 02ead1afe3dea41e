package com.velvivo.pandadrama.videoqa.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import main.toolkit.app.quiz.data.DailyAnswerManager;

public class CfgDailyAnswerVo extends BaseModel {
    /**
     * 每日答题个数
     */
    private int dailyAnswerNum;
    private int id;

    public int getDailyAnswerNum() {
        return dailyAnswerNum;
    }

    public int getId() {
        return id;
    }

    public void setDailyAnswerNum(int dailyAnswerNum) {
        this.dailyAnswerNum = dailyAnswerNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 是否完成今日答题
     *
     * @return
     */
    public boolean isTaskCompleted() {
        // Compares against the locally kept count of today's answers, not dailyAnswer. A goal of 0
        // or less counts as already done.
        return DailyAnswerManager.getInstance().getTodayAnswerCount() >= getDailyAnswerNum();
    }
}
