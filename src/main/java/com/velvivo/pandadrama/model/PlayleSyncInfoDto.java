package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 短剧同步信息。如短剧名、总集数等
 */
public class PlayleSyncInfoDto extends BaseModel {

    /**
     *   短剧id
     */
    public Long playletId;

    /**
     *   短剧名称
     */
    public String playletName;

    /**
     *   总集数
     */
    public Integer totalEpisodeNum;

    /**
     *   短剧封面
     */
    public String playletImage;

    /**
     *   短剧描述
     */
    public String playletDescribe;

    /**
     *   短剧分类名称
     */
    public String playletCategoryName;

    /**
     *   是否完结
     */
    public Integer isFinish;
}
