/*
 * Carries a drama id with the flag telling whether the next episode can be watched by video. Only
 * getters and setters are defined, and the flag's values are left to callers.
 */
package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class PlayVo extends BaseModel {

    /**
     *   短剧id
     */
    public long playletId;

    /**
     *   下一集是否可以看视频
     */
    public int nextEpisodeVideoFlag;

    public int getNextEpisodeVideoFlag() {
        return nextEpisodeVideoFlag;
    }

    public void setNextEpisodeVideoFlag(int nextEpisodeVideoFlag) {
        this.nextEpisodeVideoFlag = nextEpisodeVideoFlag;
    }

    public long getPlayletId() {
        return playletId;
    }

    public void setPlayletId(long playletId) {
        this.playletId = playletId;
    }
}
