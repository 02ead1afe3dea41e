/*
 * Minimal model holding a single public name string on top of BaseModel.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class ChannelDto extends BaseModel {
    public String name;

}
