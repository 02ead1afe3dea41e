/*
 * Contract that supplies shared request parameters and builds the OkHttp Callback that delivers a
 * tagged response, parsed as the given type, to the listener.
 */
package libs.quick.core.http.hook;

import java.lang.reflect.Type;
import java.util.Map;

import lib.common.base.core.http.ResponseCallback;
import lib.common.base.net.callback.RequestFinishListener;

import okhttp3.Callback;

/**
 * 请求公共参数与结果回调
 */
public interface RequestConfig {
    Map<String, String> getCommonParams();

    Callback createCallback(String tag, ResponseCallback listener, Type type, RequestFinishListener sink, boolean showSuccessToast, boolean showErrorToast);
}
