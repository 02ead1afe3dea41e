/*
 * Decides when interstitial ads are shown, using switches and thresholds from the cached global
 * app info, which read as off or zero when that info is absent. scheduleAutoShow posts
 * autoShowRunnable on the shared handler after the configured idle seconds. The runnable shows the
 * looping ad, and its success or error callback calls scheduleAutoShow again, so the loop runs
 * until stopAutoShow removes the post. The home, daily-video and withdraw ads each show one
 * interstitial and share the same timer: they clear it on close and restart it on success or
 * error.
 */
package app.ads;

import android.app.Activity;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.velvivo.pandadrama.ui.activity.WelcomStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;

import app.core.AdSdkHelper;
import app.core.AppDataCache;
import m.t.state.SharedState;
import ad.dialog.ExitCashDialog;

import lib.ad.listener.interstitial.InterstitialAdListener;
import lib.ad.util.AdConfig;
import app.activity.tracker.ActivityStack;
import app.context.AppContext;
import app.util.LogUtils;

public class AutoInterstitialAdManager {
    /**
     * Lazily created shared instance; every caller reaches the same timer state and suppressed
     * flag through it.
     */
    public static AutoInterstitialAdManager instance;
    public static AutoInterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (AutoInterstitialAdManager.class) {
                if (instance == null) {
                    instance = new AutoInterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Idle interval in seconds before the looping ad. It is 0 when global info is not cached yet,
     * and then scheduleAutoShow posts nothing.
     */
    public final int getIdleDuration() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo == null ? 0 : appGlobalInfo.getUserIdleDuration();
    }

    /**
     * Count of videos watched today at which showDailyVideoAd starts showing; 0 without global
     * info.
     */
    public final int getDailyVideoPlaqueNum() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo == null ? 0 : appGlobalInfo.getDailyVideoNumPlaque();
    }

    public final int getWithdrawPlaqueNum() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo == null ? 0 : appGlobalInfo.getWithdrawNumPlaque();
    }

    /**
     * Each switch getter treats only the value 1 as on; any other value, or missing global info,
     * reads as off.
     */
    public final boolean isNoNewUserLoginPlaqueEnabled() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo != null && appGlobalInfo.getNoNewUserLoginPlaqueSwitch() == 1;
    }

    public final boolean isAutoPlaqueEnabled() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo != null && appGlobalInfo.getAutoPlaqueSwitch() == 1;
    }

    public final boolean isDailyVideoPlaqueEnabled() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo != null && appGlobalInfo.getDailyVideoNumPlaqueSwitch() == 1;
    }

    public final boolean isWithdrawPlaqueEnabled() {
        AppGlobalInfoDto appGlobalInfo = AppDataCache.getInstance().getAppGlobalInfo();
        return appGlobalInfo != null && appGlobalInfo.getWithdrawNumPlaqueSwitch() == 1;
    }

    /**
     * Body of the looping ad. It never reposts itself after a show attempt: the ad callbacks call
     * scheduleAutoShow, which checks the switches again and recomputes the idle delay.
     */
    public final Runnable autoShowRunnable = new Runnable() {

        @Override
        public void run() {
            // Ends the loop for a new user without posting again; only a later scheduleAutoShow
            // call can restart it, and that call checks the same flag.
            if (SharedState.isNewUserState) return;
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // Ads need a BaseActivity on top that is not the welcome screen; otherwise the check
            // is retried every 5000 ms instead of waiting a full idle interval.
            if (!(activity instanceof BaseActivity) || activity instanceof WelcomStarVillageActivity) {
                AppContext.getHandler().postDelayed(this, 5000);
                return;
            }
            //cp002循环弹窗
            AdSdkHelper.showInterstitialAd(activity, "cp002", new InterstitialAdListener() {

                @Override
                public void onSuccessResponse(Object response) {
                    scheduleAutoShow();
                }

                @Override
                public void onErrorResponse(ResponseBean error) {
                    scheduleAutoShow();
                }

                // Closing is ignored here; the next countdown comes from the success or error
                // callback.
                @Override
                public void onAdClosed() {
                }

            });
        }

    };

    /**
     * 开始自动插屏计时
     */
    public void scheduleAutoShow() {
        LogUtils.info("processAutoShowInterstitialAd");
        // Runs the exit-cash dialog check on every reschedule, before any of the gates below, so
        // it happens even when ads are disabled.
        ExitCashDialog.checkCashExitDialog();
        // Clearing first means a repeated call restarts the countdown instead of queuing another
        // copy of the runnable.
        stopAutoShow();
        if (!AdConfig.adEnabled) return;
        if (!isAutoPlaqueEnabled()) return;
        if (SharedState.isNewUserState) return;
        // The delay is in milliseconds: an idle duration of 30 gives a 30000 ms post. A duration
        // of 0 or less leaves no countdown pending, because the old one was already removed.
        if (getIdleDuration() > 0) {//大于0秒
            AppContext.getHandler().postDelayed(autoShowRunnable, getIdleDuration() * 1000);
        }
    }

    /**
     * Set by suppress and read only when the delayed home ad fires; nothing here ever clears it.
     */
    public boolean suppressed;

    /**
     * 延迟显示首页插屏广告
     */
    public void showHomeAd(Activity activity) {
        // Because of the 4500 ms delay, every check below runs when the runnable fires, not when
        // showHomeAd is called, so a suppress call in between still blocks the ad.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AdConfig.adEnabled) return;
                if (suppressed) return;
                // The home ad depends on the no-new-user-login switch and, unlike the other ad
                // paths, does not check SharedState.isNewUserState.
                if (!isNoNewUserLoginPlaqueEnabled()) return;
                //首页插屏
                stopAutoShow();
                LogUtils.debug("首页调用显示插屏广告");
                // Uses placement cp001. The looping countdown was cleared just above, so it cannot
                // fire on top of this ad.
                AdSdkHelper.showInterstitialAd(activity, "cp001", new InterstitialAdListener() {

                    @Override
                    public void onAdClosed() {
                        stopAutoShow();//关闭插屏弹窗，清除倒计时
                    }

                    @Override
                    public void onSuccessResponse(Object response) {
                        scheduleAutoShow();//插屏广告展示成功，开启下一个计时
                    }

                    @Override
                    public void onErrorResponse(ResponseBean error) {
                        scheduleAutoShow();//插屏广告加载失败，继续计时
                    }
                });
            }
        }, 4500);
    }

    /**
     * 每日视频播放数量弹窗
     */
    public void showDailyVideoAd(Activity activity) {
        if (!AdConfig.adEnabled) return;
        if (!isDailyVideoPlaqueEnabled()) return;
        if (SharedState.isNewUserState) return;
        // Shows only once today's count reaches the threshold. With a threshold of 5, a count of 4
        // returns here, and a count of 5 or more shows cp004 on every call that gets this far.
        if (AppDataCache.getInstance().getTodayVideoNum() < getDailyVideoPlaqueNum()) return;
        AdSdkHelper.showInterstitialAd(activity, "cp004", new InterstitialAdListener() {

            @Override
            public void onAdClosed() {
                stopAutoShow();
            }

            @Override
            public void onSuccessResponse(Object response) {
                scheduleAutoShow();
            }

            @Override
            public void onErrorResponse(ResponseBean error) {
                scheduleAutoShow();
            }
        });
    }

    /**
     * 累计提现次数达到配置数量时显示插屏
     */
    public void showWithdrawAd(Activity activity) {
        if (!AdConfig.adEnabled) return;
        if (!isWithdrawPlaqueEnabled()) return;
        if (SharedState.isNewUserState) return;
        // Applies the same threshold rule to the withdraw count against the configured number,
        // using placement cp003.
        if (AppDataCache.getInstance().getWithdrawNum() < getWithdrawPlaqueNum()) return;
        AdSdkHelper.showInterstitialAd(activity, "cp003", new InterstitialAdListener() {

            @Override
            public void onAdClosed() {
                stopAutoShow();
            }

            @Override
            public void onSuccessResponse(Object response) {
                scheduleAutoShow();
            }

            @Override
            public void onErrorResponse(ResponseBean error) {
                scheduleAutoShow();
            }
        });
    }

    /**
     * 清除倒计时器
     */
    public void stopAutoShow() {
        LogUtils.info("stopAutoShowInterstitialAd");
        // Removes every pending post of autoShowRunnable, including a 5000 ms retry. showHomeAd's
        // delayed runnable is a separate object and stays queued.
        AppContext.getHandler().removeCallbacks(autoShowRunnable);
    }

    /**
     * 禁止首页插屏
     */
    public void suppress() {
        // Blocks only the home ad; the looping, daily-video and withdraw ads ignore this flag.
        suppressed = true;
    }
}
