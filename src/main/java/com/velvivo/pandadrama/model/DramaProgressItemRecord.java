/*
 * Marks one time point on a progress bar and whether that point was reached cleanly.
 */
package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class DramaProgressItemRecord extends BaseModel {
    /**
     * 时间点
     */
    public long gearProgress;

    /**
     * 定时进度条是否已经到达此位置
     */
    public boolean hasArrived = false;

    public boolean hasBroken = false;

    /**
     * Counts only when the point was reached and hasBroken stayed false.
     */
    public boolean hasCompleted() {
        return hasArrived && !hasBroken;
    }

}
