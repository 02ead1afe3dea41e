/*
 * Detects when the whole app moves between foreground and background by counting started
 * activities, and runs app-wide work at each switch. registerLifecycle must be called before any
 * counting happens. Going to background saves a leave time, stops the auto interstitial and
 * exit-cash timers and starts withdraw task timing. Coming back stops that timing, reschedules
 * interstitials and uses the saved leave time to detect a new day. The background flag starts
 * false, so the first launch does not run onForeground.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvivo.pandadrama.util.init.ThirdAppUtil;

import ad.dialog.ExitCashDialog;
import app.ads.ApiRequest;
import app.ads.AutoInterstitialAdManager;
import app.ads.WithdrawTaskManager;
import app.drama.OnlineTimer;
import lib.ad.util.AdLoader;
import lib.android.common.utils.date.DateUtils;
import app.util.LogUtils;
import lib.common.util.text.ClipboardUtils;
import lib.util.time.ServerClock;

/**
 * Tracks foreground/background transitions and dispatches appropriate app actions.
 */
public class ForegroundTracker {

    public int activityCount;
    public boolean background;

    public static final ForegroundTracker instance = new ForegroundTracker();

    public static ForegroundTracker getInstance() {
        return instance;
    }

    public final void onForeground(Activity activity) {
        // App came back to foreground
        background = false;
        checkDayChange(activity);
        AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        // Stops the withdraw task timing that onBackground started.
        WithdrawTaskManager.getInstance().stopTiming();
        AppPrefs.getLeaveAppTime(activity);
        ServerClock.getInstance().currentTimeMillis();
        OnlineTimer.getInstance().startRecordTime2();
    }

    public final void checkDayChange(Context context) {
        // Compares the leave time saved by onBackground with server time. On a different day,
        // global config is reloaded, and user info is refetched only for logged-in users.
        long leaveAppTime = AppPrefs.getLeaveAppTime(context);
        long currentTime = ServerClock.getInstance().currentTimeMillis();
        boolean isTheSameDay = DateUtils.isSameDay(leaveAppTime, currentTime);
        LogUtils.debug("checkDifferentDay isTheSameDay: " + isTheSameDay);
        if (!isTheSameDay) {
            BusinessUtil.loadGlobalConfig(context);
            if (AppPrefs.isLogined(context)) {
                ApiRequest.fetchUserInfo(context);
            }
        }
    }

    public void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count rises on every start, and foreground work runs only if the last stop
                // brought the count to zero. Example: opening B from A starts B before A stops, so
                // the count goes 1, 2, 1 and never reaches zero.
                activityCount++;
                if (background) {
                    onForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Background work and the listener run only when the last started activity stops,
                // once per move to the background.
                activityCount--;
                if (activityCount == 0) {
                    onBackground(activity);
                    if (callback != null) {
                        callback.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public final void onBackground(Activity activity) {
        // App went to background
        background = true;
        // checkDayChange reads this saved server time on the next return to foreground.
        AppPrefs.setLeaveAppTime(activity, ServerClock.getInstance().currentTimeMillis());
        AutoInterstitialAdManager.getInstance().stopAutoShow();
        ExitCashDialog.stopCountTimer();
        WithdrawTaskManager.getInstance().startTiming();
        StartupHelper.releaseMemory(activity);

        String adCopyKey = AdLoader.getCopyKey(activity);
        LogUtils.debug("adCopyKey: " + adCopyKey);
        // Only a non-empty key is reported, and the report is sent before the key's clipboard text
        // is cleared.
        if (!TextUtils.isEmpty(adCopyKey)) {
            ThirdAppUtil.postCopyKeyEvent(activity, adCopyKey);

            ClipboardUtils.clearText(activity, adCopyKey);
        }
        OnlineTimer.getInstance().reportOnlineTime2();
    }

    public BackgroundListener callback;

    public interface BackgroundListener {
        void onBackground();
    }

    /**
     * Holds a single listener, so a new call replaces the previous one.
     */
    public void setCallback(BackgroundListener callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }
}
