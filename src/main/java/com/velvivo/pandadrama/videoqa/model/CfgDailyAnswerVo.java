package com.velvivo.pandadrama.videoqa.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import lib.drama.app.video.cache.AnswerVoCache;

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
        // Compares against today's answer count from the last answer reply. A goal of 0 or less
        // counts as already done.
        return AnswerVoCache.getInstance().getAnswerCount() >= getDailyAnswerNum();
    }
}
