/*
 * Holds global settings: version info, invite settings, a set of fixed page URLs, a free-form URL
 * map by key, a resource site list and an advert flag. Accessors pass fields through unchanged
 * except isFullAdvert, which reads the int flag as a boolean, and getH5UrlByKey, which looks up
 * one URL in the map.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.velvivo.pandadrama.detection.model.VersionInfo;

import java.util.List;
import java.util.Map;

public class BusinessGlobalInfoDto extends BaseModel {

    public int fullAdvert;
    public VersionInfo versionInfo;
    public InviteFriendSettingVo inviteFriendSettingVo;
    public H5PageUrlVoBean h5PageUrlVo;
    public Map<String,String> h5UrlMap;
    public List<ResourceSiteListVo> resourceSiteListVoList;

    public H5PageUrlVoBean getH5PageUrlVo() {
        return h5PageUrlVo;
    }

    /**
     * Returns null when the map is null or empty, and also when the key is absent, so callers
     * cannot tell these cases apart from the result alone.
     */
    public String getH5UrlByKey(String key){
        if(h5UrlMap == null || h5UrlMap.isEmpty()){
            return null;
        }

       return h5UrlMap.get(key);
    }

    public Map<String, String> getH5UrlMap() {
        return h5UrlMap;
    }

    public InviteFriendSettingVo getInviteFriendSettingVo() {
        return inviteFriendSettingVo;
    }

    public List<ResourceSiteListVo> getResourceSiteListVoList() {
        return resourceSiteListVoList;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    /**
     * True only when fullAdvert is exactly 1; the default 0, or any other value, means false.
     */
    public boolean isFullAdvert() {
        return fullAdvert == 1;
    }

    public void setH5PageUrlVo(H5PageUrlVoBean h5PageUrlVo) {
        this.h5PageUrlVo = h5PageUrlVo;
    }

    public void setH5UrlMap(Map<String, String> h5UrlMap) {
        this.h5UrlMap = h5UrlMap;
    }

    public void setInviteFriendSettingVo(InviteFriendSettingVo inviteFriendSettingVo) {
        this.inviteFriendSettingVo = inviteFriendSettingVo;
    }

    public void setResourceSiteListVoList(List<ResourceSiteListVo> resourceSiteListVoList) {
        this.resourceSiteListVoList = resourceSiteListVoList;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * Holds page URL strings as public fields that stay null until set. It has no accessors, so
     * callers read the fields directly.
     */
    public static class H5PageUrlVoBean extends BaseModel {
        public String giveCard;
        public String askCard;
        public String projectUrl;
        public String aboutUsUrl;
        public String registerAgreementUrl;
        public String helpUrl;
        public String ruleNineColorGrid;
        public String ruleBigTurntableUrl;
        public String ruleCallUrl;
        public String yssmUrl;
        public String inviteFriendUrl;

        public String configFileUrl;

    }


}
