/*
 * Response model for a universal-card charge, carrying the rate after charging.
 */
package org.velvivo.pandadrama.telrorio.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 万能卡充电结果
 */
public class ChargingDto extends BaseModel {

    /**
     * 充电后的电量，0-100
     */
    public int universalCardRate;

    public int getUniversalCardRate() {
        return universalCardRate;
    }
}
