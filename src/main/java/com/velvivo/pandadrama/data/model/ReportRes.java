/*
 * Holds whether a report is complete; hasComplete treats only an isComplete of 1 as done, so any
 * other value reads as unfinished.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class ReportRes extends BaseModel {

    public int isComplete;

    /**
     * 0：未完成，1：完成
     */
    public int getIsComplete() {
        return isComplete;
    }

    /**
     * 判断已完成
     */
    public boolean hasComplete(){
        return this.isComplete == 1;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }
}
