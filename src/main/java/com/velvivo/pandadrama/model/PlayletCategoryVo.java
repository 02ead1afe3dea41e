/*
 * Data holder for one category with a single name field, reachable directly or through its getter
 * and setter.
 */
package com.velvivo.pandadrama.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 短剧分类
 */
public class PlayletCategoryVo extends BaseModel {
    public String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
