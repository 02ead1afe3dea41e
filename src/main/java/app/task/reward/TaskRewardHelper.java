/*
 * Runs the task reward-video flow. It gives up when the task switch reports maintenance, picks an
 * ad slot by VIP state, and shows the rewarded video. After the ad reports success it records the
 * view and asks the server for the reward. The returned reward is applied to AppDataCache and is
 * passed to the caller's listener only while the activity still exists. The gold and red variants
 * differ only in slot keys and module key.
 */
package app.task.reward;

import android.app.Activity;

import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.model.CommonRewardVo;

import app.ads.ApiRequest;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import m.t.listener.AdErrorListenerAdapter;
import m.t.listener.BaseResponseListener;
import m.t.listener.TaskResponseListener;
import app.task.state.TaskConditions;
import lib.core.monitor.VideoAdMonitorHelper;

public class TaskRewardHelper {

    public static void grantReward(Object data, Activity activity, BaseResponseListener listener) {
        // activity 为空或已销毁时跳过
        grantRewardIfActive(data, activity, listener);
    }

    public static void grantRewardIfActive(Object data, Activity activity, BaseResponseListener<CommonRewardVo> listener) {
        if (listener == null) return;
        // A missing listener, or a null or destroyed activity, drops the result silently and the
        // caller gets no callback.
        if (activity == null || activity.isDestroyed()) return;

        listener.onSuccessResponse(data);
    }

    public static void requestRewardVideo(Activity activity, String slotKey, VideoModuleKeyEnum moduleKey, TaskResponseListener<CommonRewardVo> listener) {
        AdSdkHelper.showRewardVideoDefault(activity, slotKey
            , new AdErrorListenerAdapter() {
                public void onSuccessResponse(Object data) {
                    VideoAdMonitorHelper.recordAdViewOpenApp(activity, false);
                    ApiRequest.watchVideoReward(activity, moduleKey, listener);
                }
            });
    }

    public static void taskGoldVideoReward(final Activity activity, final BaseResponseListener<CommonRewardVo> listener) {
        // During maintenance the method returns without calling the listener, so callers get no
        // callback at all.
        if (!TaskConditions.isNotMaintenance()) {
            return;
        }
        // Example: a switch value of 2 selects the VIP slot sp013, a value of 1 selects sp005, and
        // 3 never reaches this line.
        String slot = TaskConditions.isVipState() ? "sp013" : "sp005";
        requestRewardVideo(activity, slot, VideoModuleKeyEnum.TASK_RESOURCE_GOLD_VIDEO, new TaskResponseListener<CommonRewardVo>() {
            @Override
            public void onData(CommonRewardVo data) {
                AppDataCache.getInstance().applyReward(data);
            }

            @Override
            public void onSuccessResponse(Object data) {
                // The base handling runs first; then the same data is forwarded to the caller if
                // the activity is still alive.
                super.onSuccessResponse(data);
                grantReward(data, activity, listener);
            }
        });
    }

    public static void taskRedVideoReward(final Activity activity, final BaseResponseListener<CommonRewardVo> listener) {
        if (!TaskConditions.isNotMaintenance()) {
            return;
        }
        // Same slot choice as the gold flow, with sp014 for VIP and sp006 otherwise.
        String slot = TaskConditions.isVipState() ? "sp014" : "sp006";
        requestRewardVideo(activity, slot, VideoModuleKeyEnum.TASK_RESOURCE_RED_VIDEO, new TaskResponseListener<CommonRewardVo>() {
            @Override
            public void onData(CommonRewardVo data) {
                AppDataCache.getInstance().applyReward(data);
            }

            @Override
            public void onSuccessResponse(Object data) {
                super.onSuccessResponse(data);
                grantReward(data, activity, listener);
            }
        });
    }
}
