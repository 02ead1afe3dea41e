/*
 * Sends a single report to invite/watch_report through ApiRequest.send, with no body and no
 * callback.
 */
package app.ads;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.velvivo.pandadrama.data.model.AppResponseDto;

/**
 * 中台上报接口
 */
public class BusinessApi {

    /**
     * 被邀请用户看剧后上报邀请任务
     */
    public static void reportInviteTaskWatchTv(Context context) {
        ApiRequest.send(context, new TypeToken<AppResponseDto<Object>>() {
        }, null, null, "invite", "watch_report");
    }
}
