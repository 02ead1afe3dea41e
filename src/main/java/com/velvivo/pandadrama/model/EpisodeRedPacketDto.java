/*
 * Carries one episode red packet: its id, the play progress it is tied to and its amount in
 * hundredths of a yuan.
 */
package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class EpisodeRedPacketDto extends BaseModel {

    /**
     *   id
     */
    public int id;

    /**
     *   播放进度
     */
    public int playletSchedule;

    public int showRedPacketNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayletSchedule() {
        return playletSchedule;
    }

    public void setPlayletSchedule(int playletSchedule) {
        this.playletSchedule = playletSchedule;
    }

    public int getShowRedPacketNum() {
        return showRedPacketNum;
    }

    public void setShowRedPacketNum(int showRedPacketNum) {
        this.showRedPacketNum = showRedPacketNum;
    }

    /**
     * The 1.0F makes the division floating point, so 250 gives 2.5 rather than 2.
     */
    public float getMoneyForYuan() {
        return showRedPacketNum * 1.0F / 100;
    }
}
