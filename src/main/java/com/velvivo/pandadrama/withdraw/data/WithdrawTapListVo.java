/*
 * Wraps a list of WithdrawTapVo entries in a BaseModel; the setter stores the given list reference
 * and the getter returns it, null until set.
 */
package com.velvivo.pandadrama.withdraw.data;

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
