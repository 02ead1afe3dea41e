/*
 * Generic response envelope with two code and message pairs, a payload of type T, and paging
 * counts, all as public fields without accessors.
 */
package com.velvivo.pandadrama.data.model;

import cn.apps.quicklibrary.custom.bean.BaseModel;

public class AppResponseDto<T> extends BaseModel {
    public int code;
    public String msg;
    public int res_code;
    public String res_msg;
    public T data;
    public int page;
    public int pageSize;
    public int countSize;
}
