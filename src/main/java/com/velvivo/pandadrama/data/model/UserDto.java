/*
 * Keeps one user's account state as public fields on a BaseModel, with getters and setters over
 * them. Many integer fields are flags, and boolean helpers such as isLogout, hasBindWeChat and
 * isNormalUser are true only when the flag is exactly 1. Level data lives in a separate
 * LevelInfoDto: getUserLevel and setUserLevel both go through levelInfo, so it must be assigned
 * first. setLevelInfo sends a UserLevelInfoChangeEvent notification after storing the new object.
 * Counters can be replaced through setters, and playletNum can also be raised by one through
 * updateTotalDramaWatchedNum. No method here checks its input or synchronises access.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.event.UserLevelInfoChangeEvent;

/**
 * Fields are public as well as exposed by accessors, so callers may write them directly and skip
 * setter side effects such as the level notification in setLevelInfo.
 */
public class UserDto extends BaseModel {

    /**
     * 接入渠道编码
     */
    public String accessChannelCode;
    /**
     * accountCode
     */
    public String accountCode;
    /**
     * 账户ID
     */
    public String accountId;

    /**
     * Null until assigned. getUserLevel and setUserLevel dereference it, and a direct write to
     * this public field does not send the change notification that setLevelInfo sends.
     */
    public LevelInfoDto levelInfo;

    /**
     * The level accessors in this class read and write levelInfo instead of this field, so this
     * value and the level held in levelInfo can differ.
     */
    public int userLevel;

    /**
     * 随机码
     */
    public String randomId;

    public String registerTime;

    public String token;

    /**
     * 是否完成注册(1:完成,0:未完成)
     */
    public int isRegister;

    /**
     * 是否绑定微信账号(1:已绑定, 0：未绑定)
     */
    public int isBindingWechatAccount;

    /**
     * 绑定的手机号
     */
    public String telephone;

    /**
     * 是否绑定手机号(1:已绑定, 0未绑定)
     */
    public int isBindingTelephone;

    /**
     * 微信三方ID
     */
    public String oauthId;

    /**
     * 第三方账号code
     */
    public String thirdAccountCode;

    /**
     * 第三方账号头像
     */
    public String headAvatar;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 1:是中黑用户  0:不是中黑用户
     */
    public int isMiddleBlacklist;

    /**
     * rp阈值提现任务达标次数
     * type 1 提现次数在指定阈值范围内的用户 1：完成提现次数为1 2：完成提现次数为2
     */
    public int withdrawNum;

    /**
     * RP阈值提现当前剩余红包数量
     */
    public int superRedNum;

    /**
     * 当前登陆设备用户是否历史上登出过设备（但是保持原来绑定的微信账号登录）
     */
    public int isOnceLogout;

    /**
     * 设备是否被登出，1是登出，0是没有登出
     */
    public int isLogout;

    /**
     * 是否冲量用户  1：是  0：否
     */
    public int shielding;

    /**
     * 是否普通用户（非中黑用户，1：是普通用户，0：非普通用户）
     */
    public int isNormal;

    /**
     * 用户总金币数
     */
    public int gold;

    /**
     * 是非触发兑现：0：不出  1：出
     */
    public int welfarePopupFlag;

    /**
     * 签到总天数
     */
    public int signDayNum;

    /**
     * Only the value 1 counts as logged out; 0 or any other number returns false.
     */
    public boolean isLogout() {
        return this.isLogout == 1;
    }

    public String getAccessChannelCode() {
        return accessChannelCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Reads the level from levelInfo, not from the userLevel field, and throws
     * NullPointerException if levelInfo has not been set yet.
     */
    public int getUserLevel() {
        return getLevelInfo().getUserLevel();
    }

    public int getNextLevelNum() {
        return nextLevelNum;
    }

    public LevelInfoDto getLevelInfo() {
        return levelInfo;
    }

    /**
     * True only when isNormal is exactly 1, so an unset field (0) reads as not normal.
     */
    public boolean isNormalUser() {
        return isNormal == 1;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsRegister() {
        return isRegister;
    }

    /**
     * Only the value 1 counts as bound; 0 or any other number returns false.
     */
    public boolean hasBindWeChat() {
        return isBindingWechatAccount == 1;
    }

    public boolean hasBindPhone() {
        return isBindingTelephone == 1;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getIsBindingTelephone() {
        return isBindingTelephone;
    }

    public int getIsBindingWechatAccount() {
        return isBindingWechatAccount;
    }

    public String getOauthId() {
        return oauthId;
    }

    public String getThirdAccountCode() {
        return thirdAccountCode;
    }

    public String getHeadAvatar() {
        return headAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getExclusiveInviteCode() {
        return exclusiveInviteCode;
    }

    public int getIsMiddleBlacklist() {
        return isMiddleBlacklist;
    }

    /**
     * 专属邀请码
     */
    public String exclusiveInviteCode;

    /**
     * 距离升级还需要剧集数
     */
    public int nextLevelNum;
    /**
     * 账号总剧集数
     */
    public int playletNum;
    /**
     * 助力榜上榜人数
     */
    public int showCpmCount;
    /**
     * 用户可用金币数量
     */
    public int money;

    /**
     * 邀请人的账户ID
     */
    public String inviterAccountId;
    /**
     * 0：显示 1：不显示
     */
    public int surpriseBoxFlag;

    public int getDailyPlayletNum() {
        return dailyPlayletNum;
    }

    public void setDailyPlayletNum(int dailyPlayletNum) {
        this.dailyPlayletNum = dailyPlayletNum;
    }

    public int dailyPlayletNum;

    public String getInviterAccountId() {
        return inviterAccountId;
    }

    public void setInviterAccountId(String inviterAccountId) {
        this.inviterAccountId = inviterAccountId;
    }

    public int getPlayletNum() {
        return playletNum;
    }

    public int getShowCpmCount() {
        return showCpmCount;
    }

    public int getMoney() {
        return money;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public int getVideoSeconds() {
        return videoSeconds;
    }

    public int getTodayVideoNum() {
        return todayVideoNum;
    }

    public int getGold() {
        return gold;
    }

    public int getShielding() {
        return shielding;
    }

    public int videoNum;
    /**
     * 观看短剧存的秒数
     */
    public int videoSeconds;

    public int todayVideoNum;

    /**
     * Turns welfarePopupFlag into a boolean: 1 means the popup should be shown, and 0 or any other
     * value means it should not.
     */
    public boolean isExitCashTriggered() {
        return welfarePopupFlag == 1;
    }

    public void setAccessChannelCode(String accessChannelCode) {
        this.accessChannelCode = accessChannelCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * The field is assigned before the notification is sent, so this object already holds the new
     * level data when notifyEvent runs. Passing null still sends the notification and leaves later
     * getUserLevel and setUserLevel calls throwing.
     */
    public void setLevelInfo(LevelInfoDto levelInfo) {
        this.levelInfo = levelInfo;

        // 等级变动通知
        UserLevelInfoChangeEvent.notifyEvent();
    }

    /**
     * Writes into the existing levelInfo rather than replacing it, and does not call notifyEvent
     * itself. levelInfo must be non-null, or this throws NullPointerException.
     */
    public void setUserLevel(int userLevel) {
        getLevelInfo().setUserLevel(userLevel);
    }


    public int nextVideoReward;

    public int getNextVideoReward() {
        return nextVideoReward;
    }

    /**
     * True only when nextEpisodeVideoFlag is exactly 1. Other values, including the default 0,
     * mean the next episode needs no video.
     */
    public boolean nextVideoNeedPlayVideo() {
        return nextEpisodeVideoFlag == 1;
    }

    public void setNextVideoReward(int nextVideoReward) {
        this.nextVideoReward = nextVideoReward;
    }

    public int nextEpisodeVideoFlag;

    public int getNextEpisodeVideoFlag() {
        return nextEpisodeVideoFlag;
    }

    public void setNextEpisodeVideoFlag(int nextEpisodeVideoFlag) {
        this.nextEpisodeVideoFlag = nextEpisodeVideoFlag;
    }

    //是否需要看视频才可以获得下一次的红包
    public boolean lowRewardNeedVideo() {
        // Any value of watchRedVideoFlag other than 1, including the default 0, reads as no video
        // required.
        return watchRedVideoFlag == 1;
    }

    public int watchRedVideoFlag;

    public int getWatchRedVideoFlag() {
        return watchRedVideoFlag;
    }

    public void setWatchRedVideoFlag(int watchRedVideoFlag) {
        this.watchRedVideoFlag = watchRedVideoFlag;
    }

    public void setNextLevelNum(int nextLevelNum) {
        this.nextLevelNum = nextLevelNum;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setIsBindingWechatAccount(int isBindingWechatAccount) {
        this.isBindingWechatAccount = isBindingWechatAccount;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setIsBindingTelephone(int isBindingTelephone) {
        this.isBindingTelephone = isBindingTelephone;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public void setThirdAccountCode(String thirdAccountCode) {
        this.thirdAccountCode = thirdAccountCode;
    }

    public void setHeadAvatar(String headAvatar) {
        this.headAvatar = headAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setExclusiveInviteCode(String exclusiveInviteCode) {
        this.exclusiveInviteCode = exclusiveInviteCode;
    }

    public void setIsMiddleBlacklist(int isMiddleBlacklist) {
        this.isMiddleBlacklist = isMiddleBlacklist;
    }

    public void setPlayletNum(int playletNum) {
        this.playletNum = playletNum;
    }

    /**
     * Adds one to the current playletNum, so 12 becomes 13. No bound is checked, so at
     * Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
     */
    public void updateTotalDramaWatchedNum() {
        this.playletNum = playletNum + 1;
    }

    public void setShowCpmCount(int showCpmCount) {
        this.showCpmCount = showCpmCount;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public void setVideoSeconds(int videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    public void setTodayVideoNum(int todayVideoNum) {
        this.todayVideoNum = todayVideoNum;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setShielding(int shielding) {
        this.shielding = shielding;
    }

    public int getWithdrawNum() {
        return withdrawNum;
    }

    public int getSuperRedNum() {
        return superRedNum;
    }

    public void setWithdrawNum(int withdrawNum) {
        this.withdrawNum = withdrawNum;
    }

    public void setSuperRedNum(int superRedNum) {
        this.superRedNum = superRedNum;
    }

    /**
     * Needs both conditions: with isOnceLogout 1 and isBindingWechatAccount 0 it returns true.
     * With isOnceLogout 1 and WeChat bound (1), or with isOnceLogout 0, it returns false.
     */
    public boolean isAccountCancellation() {
        return isOnceLogout == 1 && !hasBindWeChat();
    }

    public int getSignDayNum() {
        return signDayNum;
    }

    public void setSignDayNum(int signDayNum) {
        this.signDayNum = signDayNum;
    }

    public int getSurpriseBoxFlag() {
        return surpriseBoxFlag;
    }

    public void setSurpriseBoxFlag(int surpriseBoxFlag) {
        this.surpriseBoxFlag = surpriseBoxFlag;
    }

    public int getCollectCardsEntranceFlag() {
        return collectCardsEntranceFlag;
    }

    /**
     * True only when collectCardsEntranceFlag is exactly 1; the raw value is still available from
     * getCollectCardsEntranceFlag.
     */
    public boolean hasCollectCardOnProgress() {
        return collectCardsEntranceFlag == 1;
    }

    public void setCollectCardsEntranceFlag(int collectCardsEntranceFlag) {
        this.collectCardsEntranceFlag = collectCardsEntranceFlag;
    }

    public int collectCardsEntranceFlag;

}
