/*
 * Holds one row of invite earnings: the amount earned and the invited user's join date, avatar and
 * nickname. createTestInstance builds a sample row with a fixed avatar URL, a fixed date and a
 * random nickname.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 邀请收益明细VO
 *
 */
public class InviterFriendVo extends BaseModel {

    /**
     * 金额
     */
    public BigDecimal amount;
    /**
     * 填写邀请码时间(yyyy-MM-dd)
     */
    public String inviteTime;
    /**
     * 头像 string
     */
    public String invitedHeadAvatar;
    /**
     * 被邀请者昵称 string
     */
    public String invitedNickname;

    /**
     * The nickname is a random UUID with its hyphens removed, which is 32 hex characters, so each
     * call gives a different name. The amount is left null.
     */
    public static InviterFriendVo createTestInstance(){
        InviterFriendVo vo = new InviterFriendVo();
        vo.invitedHeadAvatar = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=36979338,493040458&fm=15&gp=0.jpg";
        vo.invitedNickname = UUID.randomUUID().toString().replace("-","");
        vo.inviteTime = "2020-12-22";
        return vo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInvitedHeadAvatar() {
        return invitedHeadAvatar;
    }

    public String getInvitedNickname() {
        return invitedNickname;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInvitedHeadAvatar(String invitedHeadAvatar) {
        this.invitedHeadAvatar = invitedHeadAvatar;
    }

    public void setInvitedNickname(String invitedNickname) {
        this.invitedNickname = invitedNickname;
    }
}
