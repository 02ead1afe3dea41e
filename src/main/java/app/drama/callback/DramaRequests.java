/*
 * Builds and sends signed JSON POST requests for drama endpoints through HttpRequest. Each request
 * method creates a TypeToken for the response envelope and calls buildRequest, which attaches a
 * seconds timestamp and its signature. It then may set a ParameterDto-wrapped JSON body, and
 * executes. Several methods wrap the caller's listener so DramaCache or AppDataCache is updated
 * before the response is forwarded, which means the cache is current when the listener runs.
 */
package app.drama.callback;

import android.content.Context;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.ParamDataDto;
import com.velvivo.pandadrama.data.model.ParameterDto;
import com.velvivo.pandadrama.model.DPDramaData;
import com.velvivo.pandadrama.model.PlayVo;
import com.velvivo.pandadrama.model.PlayleSyncInfoDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.t.cache.DramaCache;
import app.config.AppConfig;
import app.core.AppDataCache;
import m.t.listener.BaseResponseListener;
import lib.common.base.core.http.ResponseCallback;
import sdk.core.net.HttpRequest;
import com.google.gson.reflect.TypeToken;

public class DramaRequests {

    /**
     * Shared setup for every request here: the URL is the full address built by the caller, and
     * the response is parsed into the TypeToken's type. The callback is attached last, after the
     * signed params.
     */
    public static <T> HttpRequest buildRequest(Context context, String method, TypeToken<T> typeToken, ResponseCallback listener) {
        HttpRequest request = HttpRequest.create();
        request.setUrl(method);
        request.setResponseType(typeToken.getType());
        // Every request from the same Context gets the same tag string, so requests can be grouped
        // by their caller.
        request.setTag(context.toString());
        request.setShowLoading(false);
        request.setCacheEnabled(false);
        // The ts and sign params are added to every request, including those that send no JSON
        // body.
        request.addParams(buildSignedParams(context));
        request.setCallback(listener);
        return request;
    }

    // Request timestamp in seconds together with its signature
    public static Map<String, Object> buildSignedParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // Milliseconds are truncated to whole seconds, for example 12345678 ms gives ts 12345, and
        // the same ts value is then signed.
        long ts = lib.util.time.ServerClock.getInstance().currentTimeMillis() / 1000L;
        params.put("ts", ts);
        params.put("sign", lib.util.SignUtils.sign(context, ts));
        return params;
    }

    /**
     * Fire-and-forget: there is no caller listener, and the only effect of the response is storing
     * the next-episode video flag in AppDataCache.
     */
    public static void requestPlayInfo(Context context, long dramaId, int episode, int playType) {
        TypeToken<AppResponseDto<PlayVo>> typeToken = new TypeToken<AppResponseDto<PlayVo>>() {
        };
        ParamDataDto param = new ParamDataDto();
        param.playletId = dramaId;
        param.playletEpisodeNum = episode;
        param.playType = playType;

        HttpRequest request = buildRequest(context, AppConfig.HTTP_ADDRESS + "/mapi/playlet/play", typeToken, new BaseResponseListener<PlayVo>() {
            @Override
            public void onData(PlayVo data) {
                AppDataCache.getInstance().setNextEpisodeVideoFlag(
                        data.getNextEpisodeVideoFlag()
                );
            }
        });
        // The body is the ParamDataDto wrapped in ParameterDto and serialized by its toString;
        // unset fields of the DTO go along as whatever defaults it holds.
        request.setJsonBody(new ParameterDto(param).toString());
        request.execute();
    }

    /**
     * Sends no JSON body, only the signed ts/sign params, and passes the caller's listener
     * straight through.
     */
    public static void requestPlayletIds(Context context, BaseResponseListener<List<Long>> listener) {
        TypeToken<AppResponseDto<List<Long>>> typeToken = new TypeToken<AppResponseDto<List<Long>>>() {
        };

        HttpRequest request = buildRequest(context, AppConfig.HTTP_ADDRESS + "/mapi/playlet/playlet_id_list", typeToken, listener);
        request.execute();
    }

    /**
     * The wrapped callback caches the returned dramas in DramaCache before passing the whole
     * envelope to the caller. A null response is dropped without notifying the listener, and
     * errors go to onRealErrorResponse.
     */
    public static void requestDramaDetails(Context context, List<Long> ids, BaseResponseListener<List<DPDramaData>> listener) {
        TypeToken<AppResponseDto<List<DPDramaData>>> typeToken = new TypeToken<AppResponseDto<List<DPDramaData>>>() {
        };
        ParamDataDto param = new ParamDataDto();
        param.playletIdList = ids;
        ParameterDto parameterDto = new ParameterDto(param);

        HttpRequest request = buildRequest(context, AppConfig.HTTP_ADDRESS + "/mapi/playlet/detail_list", typeToken, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                if (response != null) {
                    AppResponseDto<List<DPDramaData>> responseDto = (AppResponseDto<List<DPDramaData>>) response;
                    List<DPDramaData> dataList = responseDto.data;
                    DramaCache.getInstance().addDramas(dataList);
                    if (listener != null) {
                        listener.onSuccessResponse(response);
                    }
                }
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                if (listener != null) {
                    listener.onRealErrorResponse(responseBean);
                }
            }
        });
        request.setJsonBody(parameterDto.toString());
        request.execute();
    }

    /**
     * Reports watched episode and red reward count. On success it increments the watched count and
     * stores the level info and watch-red video flag in AppDataCache, in that order, before
     * notifying the listener.
     */
    public static void requestWatchRed(Context context, long dramaId, int episode, int redNum, BaseResponseListener<CommonRewardVo> listener) {
        TypeToken<AppResponseDto<CommonRewardVo>> typeToken = new TypeToken<AppResponseDto<CommonRewardVo>>() {
        };

        ParamDataDto param = new ParamDataDto();
        param.playletId = dramaId;
        param.redRewardNum = redNum;
        param.playletEpisodeNum = episode;

        HttpRequest request = buildRequest(context, AppConfig.HTTP_ADDRESS + "/mapi/playlet/watch_red", typeToken, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                AppDataCache.getInstance().updateDramaWatchedNum();
                CommonRewardVo commonRewardVo = ((AppResponseDto<CommonRewardVo>) response).data;
                AppDataCache.getInstance().setLevelInfo(commonRewardVo.getLevelInfo());
                AppDataCache.getInstance().setWatchRedVideoFlag(commonRewardVo.getWatchRedVideoFlag());

                if (listener != null) {
                    listener.onSuccessResponse(response);
                }
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                if (listener != null) {
                    listener.onRealErrorResponse(responseBean);
                }
            }
        });

        request.setJsonBody(new ParameterDto(param).toString());
        request.execute();
    }

    /**
     * Posts the id list with the caller's callback attached directly, so no cache is touched; the
     * response is typed as a list of ids.
     */
    public static void requestPlayletOff(Context context, List<Long> playletIds, ResponseCallback listener) {
        TypeToken<AppResponseDto<List<Long>>> typeToken = new TypeToken<AppResponseDto<List<Long>>>() {
        };

        ParamDataDto param = new ParamDataDto();
        param.playletIdList = playletIds;

        HttpRequest request = buildRequest(context, AppConfig.HTTP_ADDRESS + "/mapi/playlet/off", typeToken, listener);
        request.setJsonBody(new ParameterDto(param).toString());
        request.execute();
    }

    /**
     * The response data is typed as plain Object, and the caller's callback receives it unchanged.
     */
    public static void syncPlayletInfo(Context context, List<PlayleSyncInfoDto> syncInfoList, ResponseCallback listener) {
        TypeToken<AppResponseDto<Object>> typeToken = new TypeToken<AppResponseDto<Object>>() {
        };

        ParamDataDto param = new ParamDataDto();
        param.playletSyncInfoList = syncInfoList;

        HttpRequest request = buildRequest(context, AppConfig.HTTP_ADDRESS + "/mapi/playlet/sync", typeToken, listener);
        request.setJsonBody(new ParameterDto(param).toString());
        request.execute();
    }
}
