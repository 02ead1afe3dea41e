/*
 * Generic request callback; T is the parsed success type, and errors arrive as a ResponseBean.
 */
package lib.common.base.core.http;

import cn.apps.quicklibrary.custom.http.ResponseBean;

/**
 * 请求回调：成功时收到解析后的结果，失败时收到错误信息
 */
public interface ResponseCallback<T> {

    void onSuccessResponse(T result);

    void onErrorResponse(ResponseBean errorBean);
}
