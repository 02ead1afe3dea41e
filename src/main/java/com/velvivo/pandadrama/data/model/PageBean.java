/*
 * Paging request; ParameterDto.getPageParam fills it with a page size of 10.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class PageBean extends BaseModel {

    public int page;
    public int pageSize;
}
