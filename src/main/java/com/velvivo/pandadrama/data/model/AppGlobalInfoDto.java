/*
 * Holds app-wide configuration values as public fields with matching getters and setters. Almost
 * every accessor passes a field straight through. The exceptions are getExitSwitchIdleVal, which
 * scales its stored value by 1000; the Integer-typed accessors for the three noLowPrice fields,
 * which box and unbox; and wechatLoginNeedPrevious, which turns wxLoginSwitch into a boolean.
 * Fields left unset keep Java defaults: 0 for numbers and null for lists and strings.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.model.EpisodeRedPacketDto;
import com.velvivo.pandadrama.model.GlobalConfigDto;

import java.util.List;

public class AppGlobalInfoDto extends BaseModel {
    /**
     * Numeric fields are plain primitives, so a value that was never set reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    public int surpriseBoxRemainingNumReset;
    public int surpriseBoxDailyVideoNum;

    public int getSurpriseBoxDailyVideoNum() {
        return surpriseBoxDailyVideoNum;
    }

    public void setSurpriseBoxDailyVideoNum(int surpriseBoxDailyVideoNum) {
        this.surpriseBoxDailyVideoNum = surpriseBoxDailyVideoNum;
    }

    /**
     * Like the other counts here, these come back unchanged from their getters. This class applies
     * no range checks, so negative values pass through as given.
     */
    public int surpriseBoxExitConditionVideoNum;
    public int surpriseBoxNoWatchConditionVideoNum;
    /**
     * Switch fields are plain ints. Apart from wxLoginSwitch, whose value 1 is tested in
     * wechatLoginNeedPrevious, this class gives their values no meaning.
     */
    public int surpriseBoxContentSwitch;
    public String inviteH5Url;
    public String invitePictureUrl;

    public int taskResourceSwitch;
    /**
     * Durations are returned unscaled; only exitSwitchIdleVal is converted, and only by its
     * getter.
     */
    public int brushSongShowDuration;

    /**
     * Raw value: getExitSwitchIdleVal returns it multiplied by 1000, so reading the field directly
     * gives a number 1000 times smaller than the getter does.
     */
    public int exitSwitchIdleVal;

    public int surpriseBoxFreeTime;

    public int weakGuideDuration;

    /**
     * Getter and setter store and return this reference without copying or null-checking it, so
     * every holder shares and can mutate the same list.
     */
    public List<GlobalConfigDto> globalConfigDtoList;

    /**
     * Elements are typed as Object, so this class imposes no structure on them and readers must
     * cast each element themselves.
     */
    public List<Object> playletVideoList;

    public int autoPlaqueSwitch;
    public int launchPlaqueSwitch;
    public int dailyVideoNumPlaqueSwitch;

    public int dailyVideoNumPlaque;
    public int welfarePopupNetworkErrorFlag;
    public float welfarePopupWithdrawAmount;
    public int wxLoginSwitch;

    public int withdrawNumPlaqueSwitch;
    public int withdrawNumPlaque;
    /**
     * Also a List of Object like playletVideoList, so the same casting applies to its elements.
     */
    public List<Object> withdrawList;

    public int noNewUserLoginPlaqueSwitch;

    /**
     * These three ints are exposed through Integer-typed getters and overloaded int and Integer
     * setters. The boxing rules are noted on those methods.
     */
    public int noLowPriceVideoSwitch;
    public int noLowPriceCpm;
    public int noLowPriceDuration;
    public int exitSwitch;
    public int userIdleDuration;
    public int superRedQutterAppDuration;

    public int newUserPopupSwitch;
    /**
     * Unlike the Object lists above, this list is typed to EpisodeRedPacketDto; it is null until
     * set.
     */
    public List<EpisodeRedPacketDto> episodeRedPacketList;

    /**
     * The only long field; its getter and setter keep the full long range.
     */
    public long wxBindingRedReward;

    public int getAutoPlaqueSwitch() {
        return autoPlaqueSwitch;
    }

    public int getBrushSongShowDuration() {
        return brushSongShowDuration;
    }

    public int getDailyVideoNumPlaque() {
        return dailyVideoNumPlaque;
    }

    public int getDailyVideoNumPlaqueSwitch() {
        return dailyVideoNumPlaqueSwitch;
    }

    public List<EpisodeRedPacketDto> getEpisodeRedPacketList() {
        return episodeRedPacketList;
    }

    public int getExitSwitch() {
        return exitSwitch;
    }

    /**
     * Multiplies in int arithmetic, for example 30 becomes 30000. A stored value above 2147483
     * overflows and returns a wrong, possibly negative, number.
     */
    public int getExitSwitchIdleVal() {
        return exitSwitchIdleVal * 1000;
    }

    public List<GlobalConfigDto> getGlobalConfigDtoList() {
        return globalConfigDtoList;
    }

    public String getInviteH5Url() {
        return inviteH5Url;
    }

    public String getInvitePictureUrl() {
        return invitePictureUrl;
    }

    public int getLaunchPlaqueSwitch() {
        return launchPlaqueSwitch;
    }

    public int getNewUserPopupSwitch() {
        return newUserPopupSwitch;
    }

    /**
     * Boxes the int field, so the returned Integer is never null and an unset field yields 0; the
     * next two getters behave the same way.
     */
    public Integer getNoLowPriceCpm() {
        return noLowPriceCpm;
    }

    public Integer getNoLowPriceDuration() {
        return noLowPriceDuration;
    }

    public Integer getNoLowPriceVideoSwitch() {
        return noLowPriceVideoSwitch;
    }

    public int getNoNewUserLoginPlaqueSwitch() {
        return noNewUserLoginPlaqueSwitch;
    }

    public List<Object> getPlayletVideoList() {
        return playletVideoList;
    }

    public int getSuperRedQutterAppDuration() {
        return superRedQutterAppDuration;
    }

    public int getSurpriseBoxContentSwitch() {
        return surpriseBoxContentSwitch;
    }

    public int getSurpriseBoxExitConditionVideoNum() {
        return surpriseBoxExitConditionVideoNum;
    }

    public int getSurpriseBoxFreeTime() {
        return surpriseBoxFreeTime;
    }

    public int getSurpriseBoxNoWatchConditionVideoNum() {
        return surpriseBoxNoWatchConditionVideoNum;
    }

    public int getSurpriseBoxRemainingNumReset() {
        return surpriseBoxRemainingNumReset;
    }

    public int getTaskResourceSwitch() {
        return taskResourceSwitch;
    }

    public int getUserIdleDuration() {
        return userIdleDuration;
    }

    public int getWeakGuideDuration() {
        return weakGuideDuration;
    }

    public int getWelfarePopupNetworkErrorFlag() {
        return welfarePopupNetworkErrorFlag;
    }

    public float getWelfarePopupWithdrawAmount() {
        return welfarePopupWithdrawAmount;
    }

    public List<Object> getWithdrawList() {
        return withdrawList;
    }

    public int getWithdrawNumPlaque() {
        return withdrawNumPlaque;
    }

    public int getWithdrawNumPlaqueSwitch() {
        return withdrawNumPlaqueSwitch;
    }

    public long getWxBindingRedReward() {
        return wxBindingRedReward;
    }

    public int getWxLoginSwitch() {
        return wxLoginSwitch;
    }

    public void setAutoPlaqueSwitch(int autoPlaqueSwitch) {
        this.autoPlaqueSwitch = autoPlaqueSwitch;
    }

    public void setBrushSongShowDuration(int brushSongShowDuration) {
        this.brushSongShowDuration = brushSongShowDuration;
    }

    public void setDailyVideoNumPlaque(int dailyVideoNumPlaque) {
        this.dailyVideoNumPlaque = dailyVideoNumPlaque;
    }

    public void setDailyVideoNumPlaqueSwitch(int dailyVideoNumPlaqueSwitch) {
        this.dailyVideoNumPlaqueSwitch = dailyVideoNumPlaqueSwitch;
    }

    public void setEpisodeRedPacketList(List<EpisodeRedPacketDto> episodeRedPacketList) {
        this.episodeRedPacketList = episodeRedPacketList;
    }

    public void setExitSwitch(int exitSwitch) {
        this.exitSwitch = exitSwitch;
    }

    public void setGlobalConfigDtoList(List<GlobalConfigDto> globalConfigDtoList) {
        this.globalConfigDtoList = globalConfigDtoList;
    }

    public void setInviteH5Url(String inviteH5Url) {
        this.inviteH5Url = inviteH5Url;
    }

    public void setInvitePictureUrl(String invitePictureUrl) {
        this.invitePictureUrl = invitePictureUrl;
    }

    public void setLaunchPlaqueSwitch(int launchPlaqueSwitch) {
        this.launchPlaqueSwitch = launchPlaqueSwitch;
    }

    public void setNewUserPopupSwitch(int newUserPopupSwitch) {
        this.newUserPopupSwitch = newUserPopupSwitch;
    }

    /**
     * Overloaded with an Integer version; an int argument selects this one, while a null literal
     * or an Integer variable selects the other.
     */
    public void setNoLowPriceCpm(int noLowPriceCpm) {
        this.noLowPriceCpm = noLowPriceCpm;
    }

    /**
     * Auto-unboxes the argument, so passing null throws NullPointerException instead of clearing
     * the value.
     */
    public void setNoLowPriceCpm(Integer noLowPriceCpm) {
        this.noLowPriceCpm = noLowPriceCpm;
    }

    public void setNoLowPriceDuration(int noLowPriceDuration) {
        this.noLowPriceDuration = noLowPriceDuration;
    }

    /**
     * Same unboxing as the Integer overload of setNoLowPriceCpm: a null argument throws
     * NullPointerException.
     */
    public void setNoLowPriceDuration(Integer noLowPriceDuration) {
        this.noLowPriceDuration = noLowPriceDuration;
    }

    public void setNoLowPriceVideoSwitch(int noLowPriceVideoSwitch) {
        this.noLowPriceVideoSwitch = noLowPriceVideoSwitch;
    }

    /**
     * Same unboxing as the Integer overload of setNoLowPriceCpm: a null argument throws
     * NullPointerException.
     */
    public void setNoLowPriceVideoSwitch(Integer noLowPriceVideoSwitch) {
        this.noLowPriceVideoSwitch = noLowPriceVideoSwitch;
    }

    public void setNoNewUserLoginPlaqueSwitch(int noNewUserLoginPlaqueSwitch) {
        this.noNewUserLoginPlaqueSwitch = noNewUserLoginPlaqueSwitch;
    }

    public void setPlayletVideoList(List<Object> playletVideoList) {
        this.playletVideoList = playletVideoList;
    }

    public void setSuperRedQutterAppDuration(int superRedQutterAppDuration) {
        this.superRedQutterAppDuration = superRedQutterAppDuration;
    }

    public void setSurpriseBoxContentSwitch(int surpriseBoxContentSwitch) {
        this.surpriseBoxContentSwitch = surpriseBoxContentSwitch;
    }

    public void setSurpriseBoxExitConditionVideoNum(int surpriseBoxExitConditionVideoNum) {
        this.surpriseBoxExitConditionVideoNum = surpriseBoxExitConditionVideoNum;
    }

    public void setSurpriseBoxFreeTime(int surpriseBoxFreeTime) {
        this.surpriseBoxFreeTime = surpriseBoxFreeTime;
    }

    public void setSurpriseBoxNoWatchConditionVideoNum(int surpriseBoxNoWatchConditionVideoNum) {
        this.surpriseBoxNoWatchConditionVideoNum = surpriseBoxNoWatchConditionVideoNum;
    }

    public void setSurpriseBoxRemainingNumReset(int surpriseBoxRemainingNumReset) {
        this.surpriseBoxRemainingNumReset = surpriseBoxRemainingNumReset;
    }

    public void setTaskResourceSwitch(int taskResourceSwitch) {
        this.taskResourceSwitch = taskResourceSwitch;
    }

    public void setUserIdleDuration(int userIdleDuration) {
        this.userIdleDuration = userIdleDuration;
    }

    public void setWeakGuideDuration(int weakGuideDuration) {
        this.weakGuideDuration = weakGuideDuration;
    }

    public void setWithdrawList(List<Object> withdrawList) {
        this.withdrawList = withdrawList;
    }

    public void setWithdrawNumPlaque(int withdrawNumPlaque) {
        this.withdrawNumPlaque = withdrawNumPlaque;
    }

    public void setWithdrawNumPlaqueSwitch(int withdrawNumPlaqueSwitch) {
        this.withdrawNumPlaqueSwitch = withdrawNumPlaqueSwitch;
    }

    public void setWxBindingRedReward(long wxBindingRedReward) {
        this.wxBindingRedReward = wxBindingRedReward;
    }

    public void setWxLoginSwitch(int wxLoginSwitch) {
        this.wxLoginSwitch = wxLoginSwitch;
    }

    /**
     * True only when wxLoginSwitch is exactly 1. The default 0, and any other value such as 2,
     * give false.
     */
    public boolean wechatLoginNeedPrevious(){
        return wxLoginSwitch == 1;
    }
}
