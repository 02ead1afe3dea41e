/*
 * Model of one card-collection activity: id, title, per-card requirement and two image URLs.
 */
package org.velvivo.pandadrama.telrorio.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 集卡活动
 */
public class DebrisCollectionDto extends BaseModel {

    public int id;

    /**
     * 活动名称，即集满可兑换的物品
     */
    public String title;

    /**
     * 每种卡片合成所需的数量
     */
    public int cardGroupNum;

    public String smallImgUrl;

    public String shareImgUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Collect9CardView compares this with each card's num to grey out incomplete cards, and
     * getDebrisList uses it to match an activity.
     */
    public int getCardGroupNum() {
        return cardGroupNum;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }
}
