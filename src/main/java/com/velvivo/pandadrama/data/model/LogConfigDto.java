/*
 * Holds a package name, a numeric version and a list of channel entries.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import java.util.List;

public class LogConfigDto extends BaseModel {
    public String packagename;
    public int versionName;
    public List<ChannelDto> channels;
}
