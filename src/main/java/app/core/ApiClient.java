/*
 * Sends API calls. The URL is the "mapi" base plus path segments, and the response type is
 * AppResponseDto<T>, with T taken from the listener's generic superclass. An HttpRequest carrying
 * timestamp and signature params is then built and executed. Calls go through
 * sendRequestWithoutParams or sendRequest, then executeRequest, which uses buildRequest and
 * buildCommonParams.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import app.config.AppConfig;
import app.ads.ParameterizedTypeImpl;
import m.t.listener.BaseResponseListener;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.ParameterDto;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import lib.common.base.core.http.ResponseCallback;
import sdk.core.net.HttpRequest;
import lib.util.SignUtils;
import lib.util.time.ServerClock;

public class ApiClient {

    /**
     * Built once at class load from AppConfig.HTTP_ADDRESS plus the segment "mapi"; every URL that
     * sendRequest builds sits under it.
     */
    public static final String baseApiUrl = buildRequestUrl(AppConfig.HTTP_ADDRESS, "mapi");

    /**
     * Same as sendRequest with a null ParameterDto, so the request carries no body.
     */
    public static void sendRequestWithoutParams(
            Context context,
            BaseResponseListener<?> listener,
            String... paths
    ) {
        sendRequest(context, listener, null, paths);
    }

    public static void sendRequest(
            Context context,
            BaseResponseListener<?> listener,
            ParameterDto requestDto,
            String... paths
    ) {
        String requestUrl = buildRequestUrl(baseApiUrl, paths);
        // With no listener the response is still parsed, as AppResponseDto<Object>, and no
        // callback is set.
        if (listener == null) {
            executeRequest(
                    context,
                    requestUrl,
                    new ParameterizedTypeImpl(
                            AppResponseDto.class,
                            new Type[]{Object.class}
                    ),
                    requestDto,
                    null
            );
            return;
        }

        // When the listener's class directly extends a parameterized type such as Base<UserDto>,
        // its first type argument, UserDto, becomes T, so the body is read as
        // AppResponseDto<UserDto>.
        Type superClass = listener.getClass().getGenericSuperclass();
        if (superClass == null) {
            throw new RuntimeException("请不要把FrameResponseInterfaceImpl类修改为无泛型类型!!!");
        }
        ParameterizedTypeImpl actualType;
        if (superClass instanceof ParameterizedType) {
            actualType = new ParameterizedTypeImpl(
                    AppResponseDto.class,
                    new Type[]{((ParameterizedType) superClass).getActualTypeArguments()[0]}
            );
        } else {
            // A superclass without type arguments, such as a named subclass of a concrete
            // listener, falls back to AppResponseDto<Object>.
            Type type2 = Object.class;
            actualType = new ParameterizedTypeImpl(
                    AppResponseDto.class,
                    new Type[]{type2}
            );
        }

        executeRequest(
                context,
                requestUrl,
                actualType,
                requestDto,
                listener
        );
    }

    public static void executeRequest(
            Context context,
            String requestUrl,
            Type bodyType,
            ParameterDto requestDto,
            BaseResponseListener<?> listener
    ) {
        HttpRequest request = buildRequest(
                context,
                requestUrl,
                com.google.gson.reflect.TypeToken.get(bodyType),
                listener
        );
        // A null DTO sends no body; otherwise the body is whatever the DTO's toString() prints.
        if (requestDto != null) {
            request.setBody(requestDto.toString());
        }
        request.execute();
    }

    public static <T> HttpRequest buildRequest(
            Context context,
            String requestUrl,
            com.google.gson.reflect.TypeToken<T> typeToken,
            ResponseCallback callback
    ) {
        HttpRequest builder = HttpRequest.create();
        builder.setUrl(requestUrl);
        builder.setResponseType(typeToken.getType());
        builder.setTag(context.toString());
        builder.setShowLoading(false);
        builder.setUseCache(false);
        // Every request built here carries the ts and sign params from buildCommonParams.
        builder.addParams(buildCommonParams(context));
        builder.setCallback(callback);
        return builder;
    }

    public static String buildRequestUrl(String baseUrl, String... paths) {
        // appendPath encodes each segment: base ".../mapi" with ("user", "a/b") gives
        // ".../mapi/user/a%2Fb". Null or empty paths leave the base as parsed.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        if (paths != null && paths.length > 0) {
            for (String path : paths) {
                builder.appendPath(path);
            }
        }
        return builder.build().toString();
    }

    public static Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> map = new HashMap<>();
        // ts is in seconds, e.g. 12,345,678 ms from ServerClock gives 12,345. The same value feeds
        // SignUtils.sign, so ts and sign describe one instant.
        long time = ServerClock.getInstance().currentTimeMillis() / 1000L;
        map.put("ts", time);
        map.put("sign", SignUtils.sign(context, time));
        return map;
    }
}
