/*
 * Holds one rotating winner line: an amount, an avatar and a user name, all kept as strings with
 * no parsing or checks.
 */
package com.velvivo.pandadrama.videoqa.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class WinTextRotationVo extends BaseModel {
    private String amount;
    private String headAvatar;
    private String username;

    public String getAmount() {
        return amount;
    }

    public String getHeadAvatar() {
        return headAvatar;
    }

    public String getUsername() {
        return username;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setHeadAvatar(String headAvatar) {
        this.headAvatar = headAvatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
