/*
 * Builds request bodies as JSON. The data field carries the parameters and pageQueryReq carries
 * the paging, and the static helpers serialise through JsonUtils. getPageParam fixes the page size
 * at 10, and toString falls back to "{}" when serialisation throws or yields an empty string.
 */
package com.velvivo.pandadrama.data.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import java.util.Map;

import lib.common.base.util.tool.JsonUtils;

public class ParameterDto extends BaseModel {
    
    /**
     * Typed Object, although the constructors pass only ParamDataDto, so any object can be
     * assigned to this field directly.
     */
    public Object data;
    public PageBean pageQueryReq;

    public ParameterDto() {
    }

    public ParameterDto(ParamDataDto data) {
        this.data = data;
    }

    public ParameterDto(PageBean pageQueryReq) {
        this.pageQueryReq = pageQueryReq;
    }

    public ParameterDto(ParamDataDto data, PageBean pageQueryReq) {
        this.data = data;
        this.pageQueryReq = pageQueryReq;
    }


    public static String getDataString(ParamDataDto data) {
        return JsonUtils.toJson(data, ParamDataDto.class);
    }

    public static ParameterDto getParamDto() {
        return new ParameterDto();
    }

    public static String getParamString() {
        return JsonUtils.toJson(getParamDto(), ParameterDto.class);
    }

    public static String getParamString(ParameterDto parameterDto) {
        return JsonUtils.toJson(parameterDto, ParameterDto.class);
    }

    /**
     * Example: getPageParam(2) serialises pageQueryReq with page 2 and pageSize 10, and leaves
     * data null.
     */
    public static String getPageParam(int page) {
        ParameterDto dto = new ParameterDto();
        PageBean bean = new PageBean();
        dto.pageQueryReq = bean;
        bean.page = page;
        bean.pageSize = 10;
        return JsonUtils.toJson(dto, ParameterDto.class);
    }

    /**
     * Returns the literal "{}" without going through JsonUtils.
     */
    public static String getParamEmptyString() {
        return "{}";
    }

    public static String getMapString(Map map) {
        return JsonUtils.toJson(map, Map.class);
    }

    @Override
    @NonNull
    public String toString() {
        // The default "{}" also covers JsonUtils returning null or an empty string. The catch
        // prints the error and returns the same value, so this method never returns null.
        String paramStr = "{}";
        try {
            String json = JsonUtils.toJson(this, ParameterDto.class);
            if (!TextUtils.isEmpty(json)) {
                paramStr = json;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return paramStr;
    }
}
