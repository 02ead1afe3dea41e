/*
 * Builds the app's requests to the business server and sends them. Each request URL is the base
 * API URL joined with the given path segments, and each response is parsed into an AppResponseDto
 * of the given type. The public methods only fill a ParamDataDto or a PageBean and pass them to
 * build or send, which execute the request. The caller's callback receives the parsed result. Some
 * fields come from shared state, such as the last ECPM value.
 */
package app.ads;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.PageBean;
import com.velvivo.pandadrama.data.model.ParamDataDto;
import com.velvivo.pandadrama.data.model.ParameterDto;
import com.velvivo.pandadrama.data.model.RecordVo;
import com.velvivo.pandadrama.data.model.RuleVo;
import com.velvivo.pandadrama.data.model.SuperRedVo;
import com.velvivo.pandadrama.data.model.UserDto;
import com.velvivo.pandadrama.data.model.WithdrawTapListVo;
import com.velvivo.pandadrama.luckbag.model.ValnoToDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ApiClient;
import app.core.AppDataCache;
import app.core.EventPoster;
import lib.common.base.core.http.ResponseCallback;
import m.t.listener.BaseResponseListener;
import m.t.state.SharedState;
import sdk.core.net.HttpRequest;

/**
 * 业务接口，地址为 HTTP_ADDRESS/mapi/...，结果为 AppResponseDto 信封
 */
public class ApiRequest {

    /**
     * A body is set only when data or page is given. It is the string form of a ParameterDto that
     * wraps both; with neither, the request goes out without a body.
     */
    public static <T> HttpRequest build(Context context, TypeToken<AppResponseDto<T>> type, ParamDataDto data, PageBean page, ResponseCallback callback, String... paths) {
        HttpRequest request = ApiClient.buildRequest(context, ApiClient.buildRequestUrl(ApiClient.baseApiUrl, paths), type, callback);
        if (data != null || page != null) {
            request.setBody(new ParameterDto(data, page).toString());
        }
        return request;
    }

    /**
     * Shorthand for requests without paging: builds with a null page and executes at once.
     */
    public static <T> void send(Context context, TypeToken<AppResponseDto<T>> type, ParamDataDto data, ResponseCallback callback, String... paths) {
        build(context, type, data, null, callback, paths).execute();
    }

    /**
     * Fills only the id field, for endpoints that take a single id.
     */
    private static ParamDataDto id(int id) {
        ParamDataDto data = new ParamDataDto();
        data.id = id;
        return data;
    }

    /**
     * 拉取用户信息并更新缓存与界面
     */
    public static void fetchUserInfo(Context context) {
        // A null user is ignored. Otherwise the cache is written before the user UI and balance
        // events are posted, so their handlers read the new user.
        ApiClient.sendRequestWithoutParams(context, new BaseResponseListener<UserDto>() {
            @Override
            public void onData(UserDto data) {
                if (data == null) {
                    return;
                }
                AppDataCache.getInstance().saveUserDto(context, data);
                EventPoster.postUserUi();
                EventPoster.postBalanceChanged();
            }
        }, "userinfo", "get_use_info");
    }

    public static void login(Context context, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<UserDto>>() {
        }, null, callback, "session", "login");
    }

    public static void bindAccount(Context context, String code, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        data.code = code;
        send(context, new TypeToken<AppResponseDto<UserDto>>() {
        }, data, callback, "userinfo", "bind_wechat");
    }

    public static void getGlobalInfo(Context context, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<AppGlobalInfoDto>>() {
        }, null, callback, "config", "app_global_info");
    }

    public static void editUserInfo(Context context, String nickname, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        data.nickname = nickname;
        send(context, new TypeToken<AppResponseDto<UserDto>>() {
        }, data, callback, "userinfo", "edit");
    }

    public static void addFeedback(Context context, String content, String images, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        data.content = content;
        data.images = images;
        send(context, new TypeToken<AppResponseDto<Object>>() {
        }, data, callback, "feedback", "add");
    }

    /**
     * 上传文件，返回以逗号分隔的资源id
     */
    public static void uploadFiles(Context context, int type, int fileType, List<String> paths, ResponseCallback callback) {
        // Both data and page are null here, so no JSON body is set. The files and the type and
        // fileType params are added instead, and an empty path list sends the request with no
        // files.
        HttpRequest request = build(context, new TypeToken<AppResponseDto<String>>() {
        }, null, null, callback, "file", "upload");
        for (String path : paths) {
            request.addFile(path);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("fileType", fileType);
        request.addParams(params);
        request.execute();
    }

    public static void getGoldDetail(Context context, int page, int pageSize, ResponseCallback callback) {
        getRecords(context, page, pageSize, callback, "gold_list");
    }

    public static void getTicketDetail(Context context, int page, int pageSize, ResponseCallback callback) {
        getRecords(context, page, pageSize, callback, "ticket_list");
    }

    /**
     * Shared by the gold and ticket lists: only the page and page size go in the body, and the
     * last path segment picks the list.
     */
    private static void getRecords(Context context, int page, int pageSize, ResponseCallback callback, String path) {
        PageBean bean = new PageBean();
        bean.page = page;
        bean.pageSize = pageSize;
        build(context, new TypeToken<AppResponseDto<List<RecordVo>>>() {
        }, null, bean, callback, "record", path).execute();
    }

    public static void getWithdrawTapList(Context context, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<WithdrawTapListVo>>() {
        }, null, callback, "exchange", "tap_list");
    }

    public static void withdraw(Context context, int tapId, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<CommonRewardVo>>() {
        }, id(tapId), callback, "exchange", "withdraw");
    }

    public static void getSuperRedData(Context context, int tapId, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<SuperRedVo>>() {
        }, id(tapId), callback, "exchange", "super_red");
    }

    public static void receiveSuperRed(Context context, int tapId, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<CommonRewardVo>>() {
        }, id(tapId), callback, "exchange", "super_red_receive");
    }

    /**
     * clickType 1 广告App安装完成 2 体验计时完成
     */
    public static void reportSuperRed(Context context, int tapId, int clickType, ResponseCallback callback) {
        ParamDataDto data = id(tapId);
        data.superRedSchedule = clickType;
        send(context, new TypeToken<AppResponseDto<SuperRedVo>>() {
        }, data, callback, "exchange", "super_red_report");
    }

    public static void getRule(Context context, int ruleId, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<RuleVo>>() {
        }, id(ruleId), callback, "withdraw", "rule");
    }

    public static void watchVideoReward(Context context, VideoModuleKeyEnum moduleKey, ResponseCallback callback) {
        watchVideoRewardWithRemark(context, moduleKey, null, callback);
    }

    public static void watchVideoRewardWithRemark(Context context, VideoModuleKeyEnum moduleKey, Object remark, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        // moduleKey must not be null, since its moduleKey field is read directly.
        data.moduleKey = moduleKey.moduleKey;
        // A remark of any type is sent as its string form, and a null remark stays null.
        data.remark = remark == null ? null : String.valueOf(remark);
        // The ECPM sent is whatever SharedState holds when this is called, converted to a string.
        data.ecpm = String.valueOf(SharedState.lastEcpm);
        send(context, new TypeToken<AppResponseDto<CommonRewardVo>>() {
        }, data, callback, "common", "watch_video");
    }

    /**
     * type 1 空闲触发 2 返回键触发
     */
    public static void checkWelfarePopup(Context context, int type, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        data.type = type;
        send(context, new TypeToken<AppResponseDto<ValnoToDto>>() {
        }, data, callback, "welfare", "popup_check");
    }

    public static void reportExitApp(Context context, long seconds, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        // The long seconds value is narrowed to int before it is sent.
        data.seconds = (int) seconds;
        send(context, new TypeToken<AppResponseDto<Object>>() {
        }, data, callback, "userinfo", "online_report");
    }

    public static void reportFirstShowCpm(Context context, ResponseCallback callback) {
        ParamDataDto data = new ParamDataDto();
        // Reports the current SharedState ECPM with no other fields.
        data.ecpm = String.valueOf(SharedState.lastEcpm);
        send(context, new TypeToken<AppResponseDto<Object>>() {
        }, data, callback, "ad", "first_show_cpm");
    }

    public static void uploadCollectCardsEntrance(Context context, ResponseCallback callback) {
        send(context, new TypeToken<AppResponseDto<Object>>() {
        }, null, callback, "collect", "entrance");
    }
}
