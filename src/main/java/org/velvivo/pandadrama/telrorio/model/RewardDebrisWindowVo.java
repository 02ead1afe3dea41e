/*
 * Popup data returned by CardCollectApi's join and draw calls: the reward type key, the drawn card
 * id, its name and count, and the activity's title and per-card requirement.
 */
package org.velvivo.pandadrama.telrorio.model;

import android.text.TextUtils;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.data.enums.RewardKey;

/**
 * 抽卡结果弹窗
 */
public class RewardDebrisWindowVo extends BaseModel {

    /**
     * RewardKey 的 key：none、gold、debris 等
     */
    public String rewardType;

    /**
     * 抽中的卡片 id，非卡片奖励时为空
     */
    public Integer rewardId;

    public String elementsName;

    public int num;

    public String title;

    public int cardGroupNum;

    public boolean isNoReward() {
        // TextUtils.equals accepts null, so a missing rewardType gives false here instead of
        // throwing.
        return TextUtils.equals(RewardKey.NONE.getKey(), rewardType);
    }

    public boolean isCardsReward() {
        return TextUtils.equals(RewardKey.DEBRIS.getKey(), rewardType);
    }

    public String getRewardType() {
        return rewardType;
    }

    /**
     * Boxed, because non-card rewards leave it null; unboxing that null into an int would throw.
     */
    public Integer getRewardId() {
        return rewardId;
    }

    public String getElementsName() {
        return elementsName;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public int getCardGroupNum() {
        return cardGroupNum;
    }
}
