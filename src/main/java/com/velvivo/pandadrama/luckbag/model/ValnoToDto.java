/*
 * Wraps a status code for which only 1 makes isSuccess true; the default 0 and every other value
 * read as failure.
 */
package com.velvivo.pandadrama.luckbag.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class ValnoToDto extends BaseModel {

    /**
     * 1 成功
     */
    public int status;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return getStatus() == 1;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
