/*
 * Holds one income or expense record, where tradeType decides the sign shown before num. Lombok
 * generates getters for the fields marked @Getter.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import lombok.Getter;

/**
 * 记录项
 *
 */
public class RecordVo extends BaseModel {
    /**
     * 收入
     */
    public final static int INCREASE = 1;
    /**
     * 减少
     */
    public final static int REDUCE = 2;

    @Getter
    public String flowType;
    @Getter
    public int id;
    @Getter
    public String num;
    @Getter
    public String remark;
    @Getter
    public int tradeType;
    public String createTime;

    /**
     * 改变的数量，带正负号
     */
    public String getChangeNum() {
        // Any tradeType other than INCREASE gets "-", not just REDUCE. Example: tradeType 1 with
        // num "5" gives "+5", and tradeType 2 or 0 gives "-5". A null num gives "+null".
        return (isIncreaseType() ? "+" : "-") + getNum();
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isIncreaseType() {
        return getTradeType() == INCREASE;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
