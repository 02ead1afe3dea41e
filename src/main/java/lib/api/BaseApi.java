/*
 * Helpers shared by API classes: joining a base URL and a path, and creating requests by handing
 * them straight to ApiClient.buildRequest.
 */
package lib.api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;

import app.core.ApiClient;
import lib.common.base.core.http.ResponseCallback;
import sdk.core.net.HttpRequest;

/**
 * 接口基类：拼接地址、创建带签名参数的请求
 */
public class BaseApi {

    public static String buildUrl(String baseUrl, String path) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        // Empty segments from leading, trailing or doubled slashes are dropped, so "/a//b/"
        // appends a then b; appendPath percent-encodes each segment.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                builder.appendPath(segment);
            }
        }
        return builder.build().toString();
    }

    public static <T> HttpRequest createRequest(Context context, String url, TypeToken<T> typeToken, ResponseCallback callback) {
        return ApiClient.buildRequest(context, url, typeToken, callback);
    }
}
