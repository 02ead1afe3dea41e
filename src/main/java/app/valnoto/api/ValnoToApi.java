/*
 * Calls the surprise-box endpoints under the app's base address. Each call builds an HttpRequest
 * with a Gson TypeToken for the response shape, sets any body from ParameterDto.toString() and
 * executes it. getInfo sends no body, while join and checkSurpriseBox send a ParameterDto.
 * checkSurpriseBox also updates ValnoToManager before the caller hears back. openValnoTo skips
 * this URL and goes through the shared reward-video request with the lucky-bag module.
 */
package app.valnoto.api;

import android.content.Context;
import android.net.Uri;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.google.gson.reflect.TypeToken;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.ParamDataDto;
import com.velvivo.pandadrama.data.model.ParameterDto;
import com.velvivo.pandadrama.luckbag.model.ValnoToDto;
import com.velvivo.pandadrama.luckbag.model.ValnoToInfoVo;

import app.config.AppConfig;
import app.ads.ApiRequest;
import m.t.listener.BaseResponseListener;
import app.valnoto.manager.ValnoToManager;
import lib.api.BaseApi;
import lib.common.base.core.http.ResponseCallback;
import sdk.core.net.HttpRequest;

public class ValnoToApi extends BaseApi {

    /**
     * Uri.Builder appends each segment with its own encoding and separator, giving the base
     * address followed by /mapi/surprise/box.
     */
    public static final String surpriseBoxUrl = Uri.parse(AppConfig.HTTP_ADDRESS)
        .buildUpon().appendPath("mapi")
        .appendPath("surprise")
        .appendPath("box").toString();

    public static void getInfo(Context context, ResponseCallback listener) {
        String url = buildUrl(surpriseBoxUrl, "get_info");
        HttpRequest request = createRequest(
            context,
            url,
            new TypeToken<AppResponseDto<ValnoToInfoVo>>() {
            }, listener);

        request.execute();
    }

    public static void join(Context context, int type, ResponseCallback listener) {
        String url = buildUrl(surpriseBoxUrl, "join");
        HttpRequest request = createRequest(
            context,
            url,
            new TypeToken<AppResponseDto<ValnoToInfoVo>>() {
            },
            listener);
        ParamDataDto data = new ParamDataDto();
        // join puts the type in the id field, while checkSurpriseBox uses the type field.
        data.id = type;
        request.setBody(new ParameterDto(data).toString());
        request.execute();
    }

    /**
     * The caller's listener is wrapped so the manager's surprise-box flag is updated first;
     * listeners that read ValnoToManager then see the new value. A null listener is allowed.
     */
    public static void checkSurpriseBox(Context context, int status, ResponseCallback listener) {
        String url = buildUrl(surpriseBoxUrl, "surprise_box_check");
        HttpRequest request = createRequest(
            context,
            url,
            new TypeToken<AppResponseDto<ValnoToDto>>() {
            },
            new ResponseCallback() {
                @Override
                public void onSuccessResponse(Object data) {
                    // A null response leaves the flag unchanged; a response whose data is missing
                    // or not successful sets it to false.
                    if (data != null) {
                        ValnoToDto dto = ((AppResponseDto<ValnoToDto>) data).data;
                        ValnoToManager.getInstance().setSurpriseBoxSuccess(dto != null && dto.isSuccess());
                    }
                    if (listener != null)
                        listener.onSuccessResponse(data);
                }

                @Override
                public void onErrorResponse(ResponseBean errorCode) {
                    // Errors pass straight through without touching the flag.
                    if (listener != null)
                        listener.onErrorResponse(errorCode);
                }
            });
        ParamDataDto data = new ParamDataDto();
        data.type = status;
        request.setBody(new ParameterDto(data).toString());
        request.execute();
    }

    public static void openValnoTo(Context context, BaseResponseListener listener) {
        ApiRequest.watchVideoReward(context, VideoModuleKeyEnum.LUCKY_BAG, listener);
    }

}
