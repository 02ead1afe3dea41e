/*
 * Paged result with the page number, page size, overall total and that page's items; only list has
 * a getter.
 */
package com.velvivo.pandadrama.data.model;

import java.util.List;

import cn.apps.quicklibrary.custom.bean.BaseModel;

/**
 * 分页数据，list 为当前页内容
 */
public class PageResponseModel<T> extends BaseModel {
    public int page;
    public int pageSize;
    public int total;
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
