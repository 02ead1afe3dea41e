/*
 * Holds one withdrawal record: a creation time kept as a string, an integer amount and an integer
 * status code, each with a plain getter and setter.
 */
package com.velvivo.pandadrama.withdraw.data;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class withdrawRecordVo extends BaseModel{
    public String createTime;
    /**
     * The amount is stored as an int, and this class applies no unit or formatting to it.
     */
    public int withdrawAmount;
    public int withdrawStatus;

    public String getCreateTime() {
        return createTime;
    }

    public int getWithdrawAmount() {
        return withdrawAmount;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setWithdrawAmount(int withdrawAmount) {

        this.withdrawAmount = withdrawAmount;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
