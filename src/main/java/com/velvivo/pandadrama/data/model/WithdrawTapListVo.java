/*
 * Wraps a list of withdrawal options as one BaseModel. The list is stored and returned as given,
 * so it may be null.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import java.util.List;

public class WithdrawTapListVo extends BaseModel {
    public List<WithdrawTapVo> withdrawTapVos;

    public List<WithdrawTapVo> getWithdrawTapVos() {
        return withdrawTapVos;
    }

    public void setWithdrawTapVos(List<WithdrawTapVo> withdrawTapVos) {
        this.withdrawTapVos = withdrawTapVos;
    }
}
