package app.drama;

import android.os.Bundle;
import android.os.SystemClock;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import app.context.ToastUtils;
import app.ads.ApiRequest;
import m.t.listener.ResponseAdapter;

import libs.quick.core.base.app.AppContextHolder;
import libs.quick.core.util.common.Logger;
import libs.quick.core.util.common.SpUtils;

public class OnlineTimer {

    public static OnlineTimer instance;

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
            Logger.d("OnlineTimerPresenter", "startRecordTime()");
            SpUtils.putLong(AppContextHolder.getContext(), "startTime", SystemClock.elapsedRealtime());
        } catch (Exception e) {
        }

    }

    /**
     * 上报在线时长
     */
    public void reportOnlineTime2() {
        try {
            Logger.d("OnlineTimerPresenter", "reportOnlineTime()");
            final long mStartTimestamp = SpUtils.getLong(AppContextHolder.getContext(), "startTime");
            long mCacheSeconds = SpUtils.getLong(AppContextHolder.getContext(), "cacheTime");
            long mCurrentTimestamp = SystemClock.elapsedRealtime();
            long seconds = (mCurrentTimestamp - mStartTimestamp) / 1000;
            final long totalSeconds = seconds + mCacheSeconds;
            int timeLimit = AppContextHolder.isDebug() ? 5 * 60 : 60 * 60;
            if (totalSeconds <= 0 || totalSeconds >= timeLimit) {
                String msg = "在线时长异常，totalSeconds = " + totalSeconds + "当前时间戳：" + mCurrentTimestamp + "  mStartTimestamp = " + mStartTimestamp;
                if (AppContextHolder.isDebug()) {
                    ToastUtils.showShort(msg);
                }
                //清空累计时间缓存
                SpUtils.putLong(AppContextHolder.getContext(), "cacheTime", 0L);
                return;
            }

            Logger.d("OnlineTimerPresenter", "reportOnlineTime()>>>seconds = " + seconds + "  mCacheSeconds = " + mCacheSeconds);
            Logger.d("OnlineTimerPresenter", "reportOnlineTime()>>>totalSeconds = " + totalSeconds);

            Bundle bundle = new Bundle();
            bundle.putLong("duration", totalSeconds);

            //清空累计时间缓存
            SpUtils.putLong(AppContextHolder.getContext(), "cacheTime", 0L);

            //在线时长上报
            ApiRequest.reportExitApp(AppContextHolder.getContext(), totalSeconds, new ResponseAdapter() {
                @Override
                public void onSuccessResponse(Object result) {
                    //清空累计时间缓存
                    SpUtils.putLong(AppContextHolder.getContext(), "cacheTime", 0L);
                    Logger.d("OnlineTimerPresenter", "onSuccessResponse()>>>上报成功");
                }

                @Override
                public void onErrorResponse(ResponseBean errorResponse) {
                    //上报失败，累计时间。
                    SpUtils.putLong(AppContextHolder.getContext(), "cacheTime", totalSeconds);
                    Logger.d("OnlineTimerPresenter", "onErrorResponse()>>>上报失败，mCacheSeconds = " + totalSeconds + "result: " + errorResponse.getErrorDesc());
                }
            });
        } catch (Exception e) {
        }
    }
}
