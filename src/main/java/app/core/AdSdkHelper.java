/*
 * Static helpers that gate, show and track reward video and interstitial ads. Reward requests pass
 * through dispatchRewardVideo or playVideoAdWithCallback, which check an ad switch and a low-price
 * throttle before reaching showRewardPrompt, showRewardVideo or loadRewardVideo. These wrap the
 * caller's listener, forward results and post VideoAdPlayEvent notices. Each reward show writes
 * SharedState.lastTime and, when reported, SharedState.lastEcpm, which later requests read in
 * isWithinIntervalLimit and isLowEcpm. Interstitials toggle SharedState.enabled instead.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.anythink.core.api.ATSDK;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.VideoAdPlayEvent;
import com.velvivo.pandadrama.data.model.UserDto;

import java.util.Map;

import ad.dialog.BaseDialog;
import ad.dialog.ComplianceDialog;
import ad.dialog.LoadingDialog;
import app.ads.ApiRequest;
import m.t.state.SharedState;
import lib.ad.listener.interstitial.InterstitialAdListener;
import lib.ad.listener.reward.RewardAdListener;
import lib.ad.option.RewardAdOptions;
import lib.ad.util.AdConfig;
import lib.ad.util.AdLoader;
import lib.ad.config.ChannelUtils;
import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.util.LogUtils;
import app.context.ToastUtils;
import lib.util.time.ServerClock;

/**
 * AdSdkHelper — handles ad SDK operations:
 * video ad playback, interstitial ads, CPM tracking, and ad throttling logic.
 */
public class AdSdkHelper {

    /**
     * Plays the reward video ad.
     */
    public static void playRewardVideo(Activity activity, String placementId, RewardAdListener callback) {
        // Skips every guard in dispatchRewardVideo and goes straight to showRewardVideo.
        showRewardVideo(activity, placementId, callback);
    }

    /**
     * Records the effective CPM of the displayed ad.
     */
    public static void storeEcpm(Map<String, Object> extraInfo) {
        // Only a non-null ecpm entry updates lastEcpm. A missing map, key or value keeps the
        // previous value, which isLowEcpm then reuses. The value is read as a boxed double.
        if (extraInfo != null) {
            boolean containsCpm = extraInfo.containsKey("ecpm");
            if (containsCpm) {
                Object o = extraInfo.get("ecpm");
                if (o == null) {
                    return;
                }
                SharedState.lastEcpm = (double) o;
                BusinessUtil.logDebug("AdSdkUtil>>>广告展示，当前广告cpm：" + SharedState.lastEcpm);
            }
        }
    }

    public static void countCpmShow(Context context) {
        UserDto userDto = AppDataCache.getInstance().getUserDto();
        // Reports only while the count is below 1, and the count only rises on success. Count 0
        // reports once, then reporting stops.
        if (userDto != null && userDto.getShowCpmCount() < 1) {
            ApiRequest.reportFirstShowCpm(context, new ResponseCallback() {
                @Override
                public void onSuccessResponse(Object result) {
                    UserDto user = AppDataCache.getInstance().getUserDto();
                    if (user == null) {
                        return;
                    }
                    user.setShowCpmCount(user.getShowCpmCount() + 1);
                    AppDataCache.getInstance().saveUserDto(context, user);
                }

                @Override
                public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean errorBean) {
                    // Do nothing
                }
            });
        }
    }

    public static boolean isWithinIntervalLimit() {
        int watchIntervalLimit = AppDataCache.getInstance().getNoLowPriceDuration();
        if (watchIntervalLimit == 0) {
            // 间隔时间为0分钟，不用管是否有上次广告展示时间
            return true;
        }

        // The gap is measured from the last reward show, using server time.
        long currentTimeShow = ServerClock.getInstance().currentTimeMillis();
        long timeSpan = currentTimeShow - SharedState.lastTime;
        LogUtils.debug("上次视频播放时间戳：" + SharedState.lastTime + "  当前时间戳：" + currentTimeShow + "  时间差：" + timeSpan);

        // The limit is in minutes: 3 gives 3*60*1000 = 180000 ms, so a show 120000 ms ago returns
        // true and one 200000 ms ago returns false.
        return timeSpan <= watchIntervalLimit * 60 * 1000;
    }

    /**
     * A last ecpm of 0 or less never counts as low. Example: with a threshold of 10, a last ecpm
     * of 8.5 is low and 12 is not.
     */
    public static boolean isLowEcpm() {
        int ecpm = AppDataCache.getInstance().getNoLowPriceCpm();
        double lastEcpm = SharedState.lastEcpm;
        return lastEcpm > 0 && lastEcpm <= ecpm;
    }

    /**
     * Called right before each reward show, so the SDK channel reflects the user's current status;
     * users not marked normal share one fixed channel name.
     */
    public static void setAdChannel() {
        if (AppDataCache.getInstance().isNormalUser()) {
            ATSDK.setChannel(ChannelUtils.getChannel(AppContext.getAppContext()));
        } else {
            ATSDK.setChannel("TKChannel");
        }
    }

    /**
     * 默认游戏体验任务弹窗：无文案
     */
    public static void showRewardVideoDefault(Activity activity, String placementId, RewardAdListener callback) {
        // The empty tips text is passed on to the compliance dialog when that dialog is used.
        dispatchRewardVideo(activity, placementId, "", callback);
    }

    /**
     * Checks run in this order: middle blacklist, ad switch, then low-price throttle. A
     * blacklisted user only gets a toast, and the callback is not invoked at all.
     */
    public static void dispatchRewardVideo(Activity activity, final String placementId, final String tips, final RewardAdListener callback) {

        if (AppDataCache.getInstance().isInMiddleBlacklist()) {
            ToastUtils.show(AppContext.getString(R.string.low_video_cpm_tip));
            return;
        }
        // With ads switched off, the reward is granted without any ad. Only a debug build that is
        // watching too often gets an error; otherwise the watch time is saved and success is
        // reported with the placement id as the result.
        if (!AdConfig.adEnabled) {
            // 广告开关关闭
            if (AppContext.isDebug() && AppPrefs.isWatchVideoTooFrequent(activity)) {
                if (callback != null) {
                    callback.onErrorResponse(ResponseBean.create());
                }
                VideoAdPlayEvent.notifyVideoAdError();
            } else {
                AppPrefs.saveWatchVideoTime(activity);
                if (callback != null) {
                    callback.onSuccessResponse(placementId);
                }
                VideoAdPlayEvent.notifyVideoAdClose();
            }
        } else {
            // 广告开关开启
            if (AppDataCache.getInstance().isNoLowPriceVideoEnabled()) {
                // Blocks only when both conditions hold: the last shown ad paid at or below the
                // threshold, and it was shown within the interval. If either fails, the request
                // goes through.
                if (isLowEcpm() && isWithinIntervalLimit()) {
                    ToastUtils.show(AppContext.getString(R.string.low_video_cpm_tip));
                    if (callback != null) {
                        callback.onErrorResponse(ResponseBean.create());
                    }
                    VideoAdPlayEvent.notifyVideoAdError();
                    return;
                }
            }
            // A request that passes every guard reaches the prompt step, which may play the video
            // directly.
            showRewardPrompt(activity, placementId, tips, callback);
        }
    }

    public static void showRewardPrompt(final Activity activity, final String placementId, final String tips, final RewardAdListener callback) {

        // On this channel the user must confirm a compliance dialog before the video plays.
        // Cancelling reports an error to the callback but posts no VideoAdPlayEvent.
        if (BusinessUtil.isByteDanceChannel()) {
            BaseDialog dialog = ComplianceDialog.createWithContent(activity, tips);
            dialog.setCallback(new BaseDialog.Callback2() {
                @Override
                public void onConfirm() {
                    // 观看激励视频
                    playRewardVideo(activity, placementId, callback);
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onErrorResponse(ResponseBean.create());
                    }
                }
            });
            dialog.show();
        } else {
            showRewardVideo(activity, placementId, callback);
        }
    }

    /**
     * This variant has no blacklist check, and its too-frequent check with ads off applies in
     * every build, not only debug. It reports through a ResponseCallback and plays through
     * loadRewardVideo.
     */
    public static void playVideoAdWithCallback(Activity activity, final String placementId, RewardAdOptions listener1, ResponseCallback listener2) {

        if (!AdConfig.adEnabled) {
            // 广告开关关闭
            if (AppPrefs.isWatchVideoTooFrequent(activity)) {
                if (listener2 != null) {
                    listener2.onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean.create());
                }
                VideoAdPlayEvent.notifyVideoAdError();
            } else {
                AppPrefs.saveWatchVideoTime(activity);
                if (listener2 != null) {
                    listener2.onSuccessResponse(placementId);
                }
                VideoAdPlayEvent.notifyVideoAdClose();
            }
        } else {
            // 广告开关开启
            if (AppDataCache.getInstance().isNoLowPriceVideoEnabled()) {
                if (isLowEcpm() && isWithinIntervalLimit()) {
                    ToastUtils.show(AppContext.getString(R.string.low_video_cpm_tip));
                    if (listener2 != null) {
                        listener2.onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean.create());
                    }
                    VideoAdPlayEvent.notifyVideoAdError();
                    return;
                }
            }
            loadRewardVideo(activity, placementId, listener1, listener2);
        }
    }

    public static void loadRewardVideo(Activity activity, final String placementId, RewardAdOptions listener1, final ResponseCallback listener2) {

        RewardAdListener listener = new RewardAdListener() {
            @Override
            public void onAdShow(Map extraInfo) {
                LoadingDialog.hideLoadingOnUi();
                // The show time and ecpm written here feed the throttle checks on later requests.
                // Unlike showRewardVideo, no first-show CPM report is made.
                SharedState.lastTime = ServerClock.getInstance().currentTimeMillis();
                LogUtils.debug("激励视频广告展示时间戳：" + SharedState.lastTime);
                recordEcpm(extraInfo);
                VideoAdPlayEvent.notifyVideoAdShow();
            }

            @Override
            public void onAdClick() {
                VideoAdPlayEvent.notifyVideoAdClick();
            }

            @Override
            public void onErrorResponse(ResponseBean errorBean) {
                LoadingDialog.hideLoadingOnUi();
                if (listener2 != null) {
                    listener2.onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean.create());
                }
                VideoAdPlayEvent.notifyVideoAdError();
            }

            @Override
            public void onSuccessResponse(Object result) {
                if (listener2 != null) {
                    listener2.onSuccessResponse(result);
                }
                // The video count rises only on success, after the caller has been told.
                AppDataCache.getInstance().increaseVideoNum();
                VideoAdPlayEvent.notifyVideoAdClose();
            }
        };

        // Shown before the SDK call; the listener hides it in onAdShow or onErrorResponse.
        LoadingDialog.showLoading(activity, true);

        setAdChannel();
        // Uses the download-style reward loader, with an extra id read from string resources.
        AdLoader.showDownloadRewardVideo(activity, placementId, activity.getString(R.string.topon_reward_download_id), listener1, listener);

    }

    /**
     * Same as storeEcpm, but accepts the raw Map that the SDK listener supplies.
     */
    public static void recordEcpm(Map extraInfo) {
        storeEcpm(extraInfo);
    }

    /**
     * 播放激励视频
     */
    public static void showRewardVideo(final Activity activity, final String placementId, final RewardAdListener callback) {
        // Wraps the caller's listener. Shared bookkeeping runs before the caller in onAdShow and
        // onAdClick, and after it in onSuccessResponse. Errors reach the caller as a fresh
        // ResponseBean rather than the SDK's own.
        final RewardAdListener listener = new RewardAdListener() {
            @Override
            public void onAdShow(Map extraInfo) {
                SharedState.lastTime = ServerClock.getInstance().currentTimeMillis();
                LogUtils.debug("激励视频广告展示时间戳：" + SharedState.lastTime);
                recordEcpm(extraInfo);
                // Sends the first-show CPM report through countCpmShow, which reports only while
                // the user's count is below 1.
                recordCpmShow(activity);
                VideoAdPlayEvent.notifyVideoAdShow();
                if (callback != null) {
                    callback.onAdShow(extraInfo);
                }
            }

            @Override
            public void onAdClick() {
                VideoAdPlayEvent.notifyVideoAdClick();
                if (callback != null) {
                    callback.onAdClick();
                }
            }

            @Override
            public void onErrorResponse(ResponseBean errorBean) {
                if (callback != null) {
                    callback.onErrorResponse(ResponseBean.create());
                }
                VideoAdPlayEvent.notifyVideoAdError();
            }

            @Override
            public void onSuccessResponse(Object result) {
                if (callback != null) {
                    callback.onSuccessResponse(result);
                }
                AppDataCache.getInstance().increaseVideoNum();
                VideoAdPlayEvent.notifyVideoAdClose();
            }
        };
        setAdChannel();
        AdLoader.showRewardVideo(activity, placementId, listener);
    }

    public static void recordCpmShow(Context context) {
        countCpmShow(context);
    }


    /**
     * Displays an interstitial full-screen ad.
     */
    public static void showInterstitialAd(final Activity context, final String placement, final InterstitialAdListener callback) {
        LogUtils.info("AdSdkUtil>>>showInterstitialAd()");
        // SharedState.enabled is true only between the interstitial's show and its close or
        // failure.
        AdLoader.showInterstitial(context, placement, new InterstitialAdListener() {
            @Override
            public void onAdShow() {
                SharedState.enabled = true;
                if (null != callback) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onErrorResponse(ResponseBean errorBean) {
                if (errorBean != null) {
                    LogUtils.info("errorCode:" + errorBean.getErrorCode() + "  errorDesc:" + errorBean.getErrorDesc());
                }

                // 插屏广告不显示
                SharedState.enabled = false;
                if (callback != null) {
                    callback.onErrorResponse(errorBean);
                }

            }

            @Override
            public void onSuccessResponse(Object result) {

                // In non-debug builds the ad switch state is only logged here; the dismiss event
                // and callback still follow.
                if (!AppContext.isDebug()) {
                    if (!AdConfig.adEnabled) {
                        BusinessUtil.logDebug("插屏广告展示——因广告开关关闭而不显示插屏广告");
                    }
                }

                SharedState.enabled = false;
                // On close, the dismiss event is posted before the caller's success callback.
                EventPoster.postInterstitialAdDismiss();

                if (callback != null) {
                    callback.onSuccessResponse(result);
                }
            }
        });

    }

}
