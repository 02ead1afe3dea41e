/*
 * Holds one drama's list data and tracks which episodes have had their red packet received.
 * getAlreadyReceivedDramaIndexList turns the JSON array in receivedRedIds into 1-based episode
 * numbers through BitmaskUtil and caches them in mUnlockAndWatchedList. hasReceived and
 * updateAlreadyReceivedIndexList both read that cache, and the update also lowers unreceivedRedNum
 * and posts DramaRedNumChangeEvent.
 */
package com.velvivo.pandadrama.model;

import android.text.TextUtils;

import app.drama.BitmaskUtil;
import lib.common.base.util.tool.JsonUtils;
import app.util.CollectionUtils;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.event.DramaRedNumChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class BaseDramaData extends BaseModel {

    /**
     *   id
     */
    public long playletId;

    /**
     *   短剧封面图
     */
    public String playletImage;

    /**
     *   短剧名称
     */
    public String playletName;

    /**
     *   短剧更新集数，即当前上新集数
     */
    public int playletEpisodeNum;

    /**
     *   短剧总集数
     */
    public int totalEpisodeNum;

    /**
     *   短剧类型
     */
    public int playletType;

    /**
     *   短剧是否完结  1-完结
     */
    public int isFinish;

    /**
     *   未领取的红包数量
     */
    public int unreceivedRedNum;

    /**
     *   已领取红包的ID，JSON数组格式
     */
    public String receivedRedIds;

    /**
     * 已经领取或看完的集数，从1开始。
     */
    public List<Integer> mUnlockAndWatchedList = null;

    /**
     * Only a non-empty cache is reused, so an empty one is rebuilt on each call. Once filled, the
     * cache ignores later changes to receivedRedIds or totalEpisodeNum.
     */
    public List<Integer> getAlreadyReceivedDramaIndexList() {
        if (!CollectionUtils.isEmpty(mUnlockAndWatchedList)) {
            return mUnlockAndWatchedList;
        }

        // 新建一个集合。
        List<Integer> indexList = new ArrayList<>();
        if (TextUtils.isEmpty(receivedRedIds)) {
            // 缓存此集合。
            mUnlockAndWatchedList = indexList;
            return indexList;
        }

        // 解析JSON字符串为一集合。
        List<Long> binaryNumList = JsonUtils.parseArray(receivedRedIds, Long.class);

        // Episode i from 1 to totalEpisodeNum is listed when BitmaskUtil.isBitClear returns false
        // for it. For example, with 3 episodes and false for 1 and 3 only, the result is [1, 3],
        // and a total of 0 yields an empty list.
        for (int i = 1; i <= totalEpisodeNum; ++i) {
            if (!BitmaskUtil.isBitClear(i, binaryNumList)) {
                indexList.add(i);
            }
        }

        // 缓存此集合。
        mUnlockAndWatchedList = indexList;
        return indexList;
    }

    /**
     * Boxes index and compares it by value against the cached list, building the list first if
     * needed.
     */
    public boolean hasReceived(int index) {
        return getAlreadyReceivedDramaIndexList().contains(index);
    }

    public int getUnreceivedRedNum() {
        return unreceivedRedNum;
    }

    public void setUnreceivedRedNum(int unreceivedRedNum) {
        this.unreceivedRedNum = unreceivedRedNum;
    }

    public long getPlayletId() {
        return playletId;
    }

    public void setPlayletId(long playletId) {
        this.playletId = playletId;
    }

    public String getPlayletImage() {
        return playletImage;
    }

    public void setPlayletImage(String playletImage) {
        this.playletImage = playletImage;
    }

    public String getPlayletName() {
        return playletName;
    }

    public void setPlayletName(String playletName) {
        this.playletName = playletName;
    }

    public int getPlayletEpisodeNum() {
        return playletEpisodeNum;
    }

    public void setPlayletEpisodeNum(int playletEpisodeNum) {
        this.playletEpisodeNum = playletEpisodeNum;
    }

    public int getTotalEpisodeNum() {
        return totalEpisodeNum;
    }

    public void setTotalEpisodeNum(int totalEpisodeNum) {
        this.totalEpisodeNum = totalEpisodeNum;
    }

    public int getPlayletType() {
        return playletType;
    }

    public void setPlayletType(int playletType) {
        this.playletType = playletType;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getReceivedRedIds() {
        return receivedRedIds;
    }

    public void setReceivedRedIds(String receivedRedIds) {
        this.receivedRedIds = receivedRedIds;
    }

    /**
     * Returns true only for a new episode: the episode joins the cached list, unreceivedRedNum
     * drops by one and listeners are notified. A repeated index changes nothing and returns false.
     * receivedRedIds is not rewritten, so the cached list is the only place the new episode
     * appears.
     */
    public boolean updateAlreadyReceivedIndexList(int index) {
        List<Integer> list = getAlreadyReceivedDramaIndexList();
        if (!list.contains(index)) {
            list.add(index);
            unreceivedRedNum--;
            DramaRedNumChangeEvent.notifyEvent(this);
            return true;
        }

        return false;
    }

    public String getIdStr() {
        return String.valueOf(playletId);
    }
    public boolean isOver() {
        return isFinish == 1;
    }

    /**
     * Reads only its two arguments, not this, and matches on both id and type; a null argument
     * throws.
     */
    public boolean isEqual(BaseDramaData a, BaseDramaData b) {
        return a.getPlayletId() == b.getPlayletId() && a.getPlayletType() == b.getPlayletType();
    }

    /**
     * Unlike isEqual, compares ids only and returns false for null.
     */
    public boolean isSameId(BaseDramaData data) {
        if (data == null) {
            return false;
        }

        return playletId == data.getPlayletId();
    }
}
