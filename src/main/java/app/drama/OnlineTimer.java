/*
 * Tracks how long the app stays online and reports it to the server. startRecordTime2 stores the
 * elapsedRealtime start in preferences; reportOnlineTime2 adds the seconds since then to any
 * seconds left over from a failed report, sends the total, and on failure saves that total in
 * cacheTime so the next report includes it. Both methods swallow every exception.
 */
package app.drama;

import android.os.Bundle;
import android.os.SystemClock;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import app.context.ToastUtils;
import app.ads.ApiRequest;
import m.t.listener.ResponseAdapter;

import app.context.AppContext;
import app.util.LogUtils;
import lib.android.common.utils.tool.PrefsUtils;

public class OnlineTimer {

    public static OnlineTimer instance;

    /**
     * Lazily creates the single shared instance under a class lock.
     */
    public static OnlineTimer getInstance() {
        if (instance == null) {
            synchronized (OnlineTimer.class) {
                if (instance == null) {
                    instance = new OnlineTimer();
                }
            }
        }
        return instance;
    }

    public void startRecordTime2() {
        try {
            LogUtils.debug("OnlineTimerPresenter", "startRecordTime()");
            PrefsUtils.putLong(AppContext.getAppContext(), "startTime", SystemClock.elapsedRealtime());
        } catch (Exception e) {
        }

    }

    /**
     * 上报在线时长
     */
    public void reportOnlineTime2() {
        try {
            LogUtils.debug("OnlineTimerPresenter", "reportOnlineTime()");
            final long mStartTimestamp = PrefsUtils.getLong(AppContext.getAppContext(), "startTime");
            long mCacheSeconds = PrefsUtils.getLong(AppContext.getAppContext(), "cacheTime");
            long mCurrentTimestamp = SystemClock.elapsedRealtime();
            // Example: start 1,000,000 ms, now 1,090,500 ms and 30 cached seconds give 90 + 30 =
            // 120 seconds. elapsedRealtime restarts after a reboot, so a start saved before one
            // makes the difference negative.
            long seconds = (mCurrentTimestamp - mStartTimestamp) / 1000;
            final long totalSeconds = seconds + mCacheSeconds;
            int timeLimit = AppContext.isDebug() ? 5 * 60 : 60 * 60;
            // Totals of zero or less, or at least the limit (300 s in debug, 3600 s otherwise),
            // are dropped and the cache cleared, so no report is sent.
            if (totalSeconds <= 0 || totalSeconds >= timeLimit) {
                String msg = "在线时长异常，totalSeconds = " + totalSeconds + "当前时间戳：" + mCurrentTimestamp + "  mStartTimestamp = " + mStartTimestamp;
                if (AppContext.isDebug()) {
                    ToastUtils.showShort(msg);
                }
                //清空累计时间缓存
                PrefsUtils.putLong(AppContext.getAppContext(), "cacheTime", 0L);
                return;
            }

            LogUtils.debug("OnlineTimerPresenter", "reportOnlineTime()>>>seconds = " + seconds + "  mCacheSeconds = " + mCacheSeconds);
            LogUtils.debug("OnlineTimerPresenter", "reportOnlineTime()>>>totalSeconds = " + totalSeconds);

            Bundle bundle = new Bundle();
            bundle.putLong("duration", totalSeconds);

            //清空累计时间缓存
            PrefsUtils.putLong(AppContext.getAppContext(), "cacheTime", 0L);

            //在线时长上报
            ApiRequest.reportExitApp(AppContext.getAppContext(), totalSeconds, new ResponseAdapter() {
                @Override
                public void onSuccessResponse(Object result) {
                    //清空累计时间缓存
                    PrefsUtils.putLong(AppContext.getAppContext(), "cacheTime", 0L);
                    LogUtils.debug("OnlineTimerPresenter", "onSuccessResponse()>>>上报成功");
                }

                // The cache is cleared before sending, and this callback writes the total back, so
                // a failed report is carried into the next one rather than lost.
                @Override
                public void onErrorResponse(ResponseBean errorResponse) {
                    //上报失败，累计时间。
                    PrefsUtils.putLong(AppContext.getAppContext(), "cacheTime", totalSeconds);
                    LogUtils.debug("OnlineTimerPresenter", "onErrorResponse()>>>上报失败，mCacheSeconds = " + totalSeconds + "result: " + errorResponse.getErrorDesc());
                }
            });
        } catch (Exception e) {
        }
    }
}
