/*
 * Runs an idle timer for the rewarded-video screen and, when it runs out, asks ValnoToManager
 * whether to show its popup. On the main thread, an IDLE VideoActionEvent posts this service as a
 * delayed Runnable on the shared AppContext handler, and a PLAYING event removes it. When run
 * fires, it checks the trigger against the top activity and then either shows the popup or posts a
 * new IDLE event, which comes back to this same subscriber and starts the timer again.
 */
package com.velvivo.pandadrama.luckbag.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.valnoto.manager.ValnoToManager;
import app.core.BusinessUtil;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.luckbag.event.VideoActionEvent;

import lib.common.base.core.http.ResponseCallback;
import app.activity.tracker.ActivityStack;
import app.context.AppContext;
import lib.android.common.utils.date.DateUtils;
import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoStarVillageCheckActionService extends Service implements Runnable {

    public static final String TAG = VideoStarVillageCheckActionService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debug(TAG, "onCreate()");
        // Registration here is paired with the unregister call in onDestroy. Without that pairing,
        // EventBus would keep delivering events to a destroyed service.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.debug(TAG, "onBind");
        return new Binder();
    }

    @Override
    public void onDestroy() {
        LogUtils.debug(TAG, "onDestroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The handler holds this instance as a pending Runnable. Removing it keeps run from firing
        // after the service has been destroyed.
        AppContext.getHandler().removeCallbacks(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        if (!(baseEvent instanceof VideoActionEvent)) return;
        LogUtils.debug(TAG, "onMessageEvent()>>>VideoActionEvent>>>" + baseEvent.getType());
        String action = baseEvent.getType();
        if (VideoActionEvent.ACTION_IDLE.equals(action)) {
            long idleDuration = ValnoToManager.getInstance().getIdleDurationMs();
            // Each IDLE event queues one more delayed run, so two IDLE events with no PLAYING
            // event between them fire run twice. A single removeCallbacks call, here in the
            // PLAYING branch or in onDestroy, drops every pending run at once.
            AppContext.getHandler().postDelayed(this, idleDuration);
            // Integer division gives whole seconds in the log, e.g. 45500 ms logs as 45.
            BusinessUtil.logDebug("激励视频闲置计时开始，闲置时间：" + (idleDuration/1000) + "  当前时间：" + DateUtils.formatDate(System.currentTimeMillis()));
        } else if (VideoActionEvent.ACTION_PLAYING.equals(action)) {
            AppContext.getHandler().removeCallbacks(this);
            BusinessUtil.logDebug("激励视频闲置计时移除  "  + "当前时间：" + DateUtils.formatDate(System.currentTimeMillis()));
        }
    }

    @Override
    public void run() {
        LogUtils.debug(TAG, "run()>>>checkTriggerValnoToByVideoIdle");
        BusinessUtil.logDebug("激励视频闲置计时时间到！" + "  当前时间：" + DateUtils.formatDate(System.currentTimeMillis()));
        // These guards stop a second popup or a duplicate request. Returning here does not restart
        // the timer; the next idle period begins only when another IDLE event arrives.
        if (ValnoToManager.getInstance().isPopupShowing()) return;
        if (ValnoToManager.getInstance().isRequesting()) return;
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        ValnoToManager.getInstance().checkTrigger(activity, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                // The response is cast to Boolean. True shows the popup on the activity captured
                // before the request was sent.
                if ((Boolean) response) {
                    ValnoToManager.getInstance().showValnoTo(activity);
                } else {
                    // 未触发则重新开始闲置计时
                    VideoActionEvent.notifyVideoAction(VideoActionEvent.ACTION_IDLE);
                }
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {

            }
        });
    }

}
