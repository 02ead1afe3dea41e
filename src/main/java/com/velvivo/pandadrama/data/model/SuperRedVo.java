/*
 * Holds the super red-packet count and schedule progress as plain ints. Its getters and setters
 * only copy the public fields.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 超级红包进度信息
 *
 */
public class SuperRedVo extends BaseModel {
    /**
     * 红包数
     */
    public int superRedAmount;
    /**
     * 超级红包进度
     */
    public int superRedSchedule;

    public int getSuperRedAmount() {
        return superRedAmount;
    }

    public int getSuperRedSchedule() {
        return superRedSchedule;
    }

    public void setSuperRedAmount(int superRedAmount) {
        this.superRedAmount = superRedAmount;
    }

    public void setSuperRedSchedule(int superRedSchedule) {
        this.superRedSchedule = superRedSchedule;
    }
}
