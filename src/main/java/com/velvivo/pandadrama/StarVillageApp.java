/*
 * Application entry: it installs MultiDex as soon as the base context is attached, then on
 * creation fills the shared AppContext with build settings and the base URL, sets up logging, the
 * in-app browser class and foreground tracking, and only after that starts third-party setup. The
 * full startup runs only when the privacy agreement is accepted and the process is the main one,
 * and the online timer is started last in every case.
 */
package com.velvivo.pandadrama;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.config.AppConfig;
import app.core.ForegroundTracker;
import app.core.StartupHelper;
import privacy.agreement.PrivacyDialogs;
import app.drama.OnlineTimer;
import app.context.AppContext;
import lib.app.core.util.common.BrowserConfig;
import app.util.LogUtils;
import lib.base.common.utils.tools.AppUtils;

import org.velvivo.pandadrama.browser.WebBrowserActivity;

/**
 * 明星村应用入口
 */
public class StarVillageApp extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setRelease(AppConfig.IS_RELEASE);
        initLibraries();
        StartupHelper.initThirdParty(this);
        // Both checks must pass: before agreement, or in any secondary process, initAll is skipped
        // and only initThirdParty has run.
        if (PrivacyDialogs.isAgreed(this) && AppUtils.isMainProcess(this)) {
            StartupHelper.initAll(this);
        }
        OnlineTimer.getInstance().startRecordTime2();
    }

    public final void initLibraries() {
        AppContext.init(this);
        AppContext.setApplication(this);
        AppContext.setBuildType("release");
        AppContext.setBuildTime("2023/10/30 19:22:55");
        AppContext.setBaseUrl(AppConfig.HTTP_ADDRESS + "/");
        AppContext.init(this);
        LogUtils.init(this);
        BrowserConfig.browserClassName = WebBrowserActivity.class.getName();
        ForegroundTracker.getInstance().registerLifecycle(this);
    }
}
