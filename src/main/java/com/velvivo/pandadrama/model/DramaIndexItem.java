/*
 * Pairs an episode index with the drama data it belongs to.
 */
package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class DramaIndexItem extends BaseModel {
    public int index;
    public BaseDramaData dramaData;
}
