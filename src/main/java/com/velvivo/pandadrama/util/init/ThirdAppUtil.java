/*
 * Static entry points that start the app's third-party SDKs and wire their callbacks into app
 * code. initSdks runs the main sequence: analytics, sharing, the TTAdSdk, ad mediation ids and
 * listeners, SVGA, the downloader and, in secondary processes, a separate WebView directory. A
 * successful TTAdSdk start chains to the DP SDK, and failed DP starts are retried using a single
 * static counter. Other helpers store the OAID in AppPrefs and AdConfig, send a one-time copy-key
 * analytics event, and report an invite when cached user data and global settings call for it.
 */
package com.velvivo.pandadrama.util.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.apps.adunion.util.HdtoarUtil;
import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.opensource.svgaplayer.SVGAParser;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.BusinessGlobalInfoDto;
import com.velvivo.pandadrama.data.model.UserDto;
import com.velvivo.pandadrama.event.TTDPSDKInitEvent;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.Map;

import lib.base.ad.callback.PlaqueAdCallback;
import lib.base.ad.listener.reward.RewardVideoListener;
import lib.ad.util.AdConfig;
import lib.ad.config.ChannelUtils;
import lib.base.ad.manager.PlaqueAdManager;
import lib.base.ad.manager.RewardDownloadConfig;
import app.context.AppContext;
import lib.common.base.core.http.ResponseCallback;
import lib.base.common.utils.tools.AppUtils;
import app.util.LogUtils;
import lib.base.common.tools.util.PathUtils;

import main.download.core.DownloadConfig;
import main.download.core.DownloadManager;
import app.core.QqShareHelper;
import app.core.AppPrefs;
import app.core.AppDataCache;
import app.core.BusinessUtil;
import app.ads.BusinessApi;
import ad.dialog.LoadingDialog;

public class ThirdAppUtil {

    /**
     * 记录DPSdk初始化失败后重试的次数
     */
    public static int initRetryCount = 0;

    /**
     * Alias kept for the ad listeners; all checks happen in reportInviteIfNeeded.
     */
    public static void reportInvite(Context context) {
        reportInviteIfNeeded(context);
    }

    public static int getRetryCount() {
        return initRetryCount;
    }

    /**
     * Post-increment: returns the count from before the increase, so a call at 0 returns 0 and
     * leaves 1.
     */
    public static int incrementRetryCount() {
        return initRetryCount++;
    }

    /**
     * 获取OAID
     */
    public static void initOaid(Context context, ResponseCallback delegate) {
        try {
            // The identifier listener may fire after this method returns; the delegate then
            // receives the support flag, while an exception thrown by InitSdk itself sends the
            // delegate an empty error response instead.
            MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupported, IdSupplier supplier) {
                    // The support flag is saved whether or not an OAID is available, so later
                    // reads can tell an unsupported device from an unqueried one.
                    AppPrefs.setOaidSupported(context, isSupported);
                    if (isSupported) {
                        AppPrefs.setOaid(context, supplier.getOAID());
                        AdConfig.setOaid(supplier.getOAID());
                        LogUtils.debug("OAID: " + supplier.getOAID());
                        BusinessUtil.recordLog("OAID: " + supplier.getOAID());
                    } else {
                        BusinessUtil.recordLog("OAID: 不支持");
                    }
                    // On unsupported devices this logs whatever OAID was stored earlier, which may
                    // be empty.
                    LogUtils.info("isSupported: " + isSupported + ",OAID: " + AppPrefs.getOaid(context));

                    if (null != delegate) {
                        delegate.onSuccessResponse(isSupported);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            if (null != delegate) {
                delegate.onErrorResponse(ResponseBean.create());
            }
        }
    }

    /**
     * Starts the DP SDK with the config file named in resources; success posts TTDPSDKInitEvent so
     * waiting code can proceed, and failure schedules a retry through the shared counter.
     */
    public static void initDpSdk(Context context) {
        DPSdkConfig.Builder configBuilder = new DPSdkConfig.Builder().debug(false);
        final DPSdkConfig dpConfig = configBuilder.build();
        DPSdk.init(context, AppContext.getString(R.string.tt_dpsdk_json_file), dpConfig);
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean isSuccess, String errMsg) {
                LogUtils.debug("DPSdkConfig initVideoConfig onInitComplete: " + isSuccess);
                LogUtils.debug("DPSdkConfig initVideoConfig onInitComplete: " + errMsg);

                if (isSuccess) {
                    TTDPSDKInitEvent.notifyEvent();
                } else {
                    // The count is checked before the delayed runnable increments it; failures at
                    // counts 0, 1 and 2 each schedule one retry, and a failure at 3 only logs, so
                    // there are at most three retries after the first attempt.
                    if (getRetryCount() < 3) {
                        // Each retry waits 300 ms on the app-wide handler before calling initDpSdk
                        // again, which re-runs init as well as start.
                        AppContext.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                incrementRetryCount();
                                initDpSdk(context);
                            }
                        }, 300L);
                    } else {
                        LogUtils.debug("onInitComplete ----> 初始化尝试3次后还是失败");
                    }
                }
            }
        });
    }

    /**
     * Sets the mediation ad ids, the splash and reward callbacks, the enabled ad sources and the
     * interstitial callback, then starts AppLog.
     */
    public static void initAdSdks(Context context) {
        final String splashGdtAdUnitID = context.getString(R.string.gdtad_splash_id);
        final String splashToponAdUnitID = context.getString(R.string.topon_splash_resource_id);

        HdtoarUtil.initAdIds(context.getString(R.string.ttad_appid), context.getString(R.string.gdt_appid), context.getString(R.string.kuaishou_appid), splashGdtAdUnitID, splashToponAdUnitID);

        RewardDownloadConfig.setDownloadId(context.getString(R.string.topon_reward_download_id));

        AdConfig.splashCallback = new AdConfig.SplashCallback() {
            @Override
            public void jumpToMain(Context context) {
                // In limited mode, each splash-to-main transition advances splashLaunchValue
                // through AppPrefs before the main activity starts.
                if (!AppContext.isFullMode()) {
                    AdConfig.splashLaunchValue = AppPrefs.nextSplashLaunchValue(AdConfig.splashLaunchValue);
                }
                MainStarVillageActivity.start(context);
            }

            @Override
            public void onFinish() {
            }
        };

        // Both onAdShow and onAdClose report the invite, so one ad can trigger two report
        // attempts; each attempt is filtered by reportInviteIfNeeded.
        AdConfig.rewardVideoListener = new RewardVideoListener() {
            @Override
            public void onAdShow(String tempPlacementId, String adSourceId) {
                ThirdAppUtil.reportInvite(context);
            }

            @Override
            public void onExtraInfo(Map extra) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdClose() {
                ThirdAppUtil.reportInvite(context);
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        };

        final String businessAppId = context.getString(R.string.business_app_id);
        final String toponAppId = context.getString(R.string.topon_appid);
        // Wrapped so that a failing mediation init still lets the source flags, the interstitial
        // callback and AppLog be set up.
        try {
            HdtoarUtil.init(context, businessAppId, toponAppId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Not in full mode, or when the cache reports the user is in the middle blacklist,
        // these sources are turned off; otherwise they keep their current values.
        if (!AppContext.isFullMode() || AppDataCache.getInstance().isInMiddleBlacklist()) {
            AdConfig.isGdtad = false;
            AdConfig.setAdSourceEnabled(false);
            AdConfig.isKsad = false;
        }

        // Set off in every mode, unlike the sources above, which depend on mode and blacklist.
        AdConfig.isDsptad = false;

        // isEnabled reads the cache on each query, so a later change to the launch interstitial
        // switch takes effect without re-registering; showLoading and hideLoading bracket the ad
        // load with the loading dialog.
        PlaqueAdManager.setCallback(new PlaqueAdCallback() {
            @Override
            public boolean isEnabled() {
                return AppDataCache.getInstance().isLaunchPlaqueEnabled();
            }

            @Override
            public void showLoading(Activity activity) {
                LoadingDialog.showLoading(activity, true);
            }

            @Override
            public void onAdResult(int errorCode, String placement, String sspName, double ecpm) {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void hideLoading() {
                LoadingDialog.hideLoadingOnUi();
            }
        });

        initAppLog(context);
    }

    /**
     * Downloads go to a "Downloads" subfolder resolved by PathUtils for this context.
     */
    public static void initDownloader(Context context) {
        DownloadConfig.Builder builder = new DownloadConfig.Builder();
        builder.setEnabled(true);
        //设置下载的文件夹
        builder.setDownloadDir(new File(PathUtils.getDirPath(context, "Downloads")));
        DownloadManager.init(builder.build());
    }

    /**
     * The DP SDK is started only from this success callback, so a TTAdSdk init failure leaves it
     * uninitialised; failures and exceptions are not surfaced to the caller.
     */
    public static void initTtAdSdk(Context context) {
        final String appId = context.getString(R.string.ttad_appid);
        LogUtils.debug("ChuangShanJia appid: " + appId);

        try {
            TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                    .appId(appId)
                    .useTextureView(false)
                    .appName(AppUtils.getAppName(context))
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(AppContext.isDebug())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .build();

            //初始化sdk
            TTAdSdk.init(context, ttAdConfig, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    initDpSdk(context);
                }
                @Override
                public void fail(int i, String s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters: TTAdSdk is started before initAdSdks, and its success triggers DP SDK
     * start asynchronously, so TTDPSDKInitEvent may arrive after this method returns.
     */
    public static void initSdks(Context context) {
        initUmeng(context);
        QqShareHelper.getInstance().init(context);
        initTtAdSdk(context);
        initAdSdks(context);
        SVGAParser.Companion.shareParser().init(context);

        initReservedSdk(context);
        initReservedModule(context);

        initDownloader(context);

        // 非主进程需要为 WebView 设置单独的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !AppUtils.isMainProcess(context)) {
            try {
                WebView.setDataDirectorySuffix(AppUtils.getProcessName());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Full analytics init with the channel from ChannelUtils; page views are then collected
     * automatically rather than tracked by hand.
     */
    public static void initUmeng(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY",
                ChannelUtils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");

        //设置页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void initAppLog(Context context) {
        InitConfig config = new InitConfig(AppContext.getString(R.string.tt_config_appid), ChannelUtils.getChannel(context));
        config.setUriConfig(0);
        // Encryption and compression are switched on globally before init, so they apply to the
        // first events sent.
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        AppLog.init(context, config);
        AppLog.start();
    }

    public static void postCopyKeyEvent(Context context, String appKey) {
        // A prefs flag makes this a once-per-install event; the flag is written only after the
        // event is sent, so a crash in between lets a later call resend it.
        if (!AppPrefs.isPostKeyEvent(context)) {
            MobclickAgent.onEvent(context, "copyKey", appKey);
            AppPrefs.setPostKeyEvent(context);
            LogUtils.debug("postUmengKeyEvent: " + appKey);
        }
    }

    /**
     * Lightweight pre-init for the analytics SDK and the mediation helper, usable before the full
     * initSdks sequence.
     */
    public static void preInitUmeng(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(context));

        HdtoarUtil.preInit(context, "release");
    }

    /**
     * 发送邀请上报
     */
    public static void reportInviteIfNeeded(Context context) {
        //不属于需要把邀请人上报上去的用户，直接返回，不继续执行
        UserDto userDto = AppDataCache.getInstance().getUserDto();
        // Users without an inviter account id are skipped, so only invited users are ever
        // reported.
        if (null == userDto) return;
        if (TextUtils.isEmpty(userDto.getInviterAccountId())) return;
        //查看全局配置是否需要上报，没有配置也不需要上报，直接返回
        BusinessGlobalInfoDto businessGlobalInfo = AppDataCache.getInstance().getBusinessGlobalInfo();
        if (null == businessGlobalInfo) return;
        // A missing invite setting is treated the same as needReport returning false.
        if (null == businessGlobalInfo.getInviteFriendSettingVo()) return;
        if (!businessGlobalInfo.getInviteFriendSettingVo().needReport()) return;
        //反之就上报邀请
        BusinessApi.reportInviteTaskWatchTv(context);
    }

    public static void initReservedModule(Context context) {
    }

    public static void initReservedSdk(Context context) {
    }
}
