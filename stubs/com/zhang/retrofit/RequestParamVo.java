// Stand-in for the maker's com.zhang.retrofit library, which is not served: the paged JSON request body.
package com.zhang.retrofit;

import com.google.gson.Gson;

import java.util.Map;

public class RequestParamVo {

    private Map data;
    private PageQuery pageQueryReq = new PageQuery();

    static class PageQuery {
        int page;
        int pageSize;
    }

    public void setPage(int page) {
        pageQueryReq.page = page;
    }

    public void setPageSize(int pageSize) {
        pageQueryReq.pageSize = pageSize;
    }

    public void setData(Map data) {
        this.data = data;
    }

    /**
     * {"data":{...},"pageQueryReq":{"page":..,"pageSize":..}}, the same shape as ParameterDto
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
