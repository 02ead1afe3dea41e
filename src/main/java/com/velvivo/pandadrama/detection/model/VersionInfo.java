/*
 * Holds update-check data: a version number, a download url, a description and an int force-update
 * flag. It offers getters and setters plus two boolean checks built on those numbers.
 */
package com.velvivo.pandadrama.detection.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class VersionInfo extends BaseModel {

    public int getNeedForceUpdate() {
        return needForceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    /**
     * 强制更新开关：1 强制更新
     */
    public int needForceUpdate;

    /**
     * Only the value 1 counts as forced; 0, which is the default when the flag is unset, and any
     * other value give false.
     */
    public boolean isNeedForceUpdate() {
        return needForceUpdate == 1;
    }

    /**
     * 版本Url
     */
    public String url;


    /**
     * 版本 ID
     */
    public int version;



    /**
     * 版本描述
     */
    public String versionDesc;
    public void setNeedForceUpdate(int needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    /**
     * True for any version of 2 or below, so an unset version (0) also reads as no version; a
     * version of 3 gives false.
     */
    public boolean isNoVersion(){
        return version<=2;
    }
}
