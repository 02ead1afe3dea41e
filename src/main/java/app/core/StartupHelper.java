/*
 * Runs startup in two stages. initThirdParty runs in every process: it sets up networking, does
 * the SDK pre-init and registers a listener that sends the user back to the launch screen when the
 * login expires. initAll runs the full SDK init and the login state refresh, once per process,
 * after the privacy agreement is accepted. Later helpers load the channel config, open incoming
 * links and free image memory.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.velvivo.pandadrama.data.model.BusinessGlobalInfoDto;
import com.velvivo.pandadrama.util.init.ThirdAppUtil;

import org.velvivo.pandadrama.browser.WebBrowserActivity;

import app.activity.tracker.ActivityStack;
import app.context.AppContext;
import app.network.ApiConfig;
import lib.ad.config.ChannelUtils;
import lib.app.common.general.util.UriLauncher;
import plugin.web.core.page.config.ConfigLoader;

/**
 * 启动流程：同意隐私协议前只做预初始化，同意后初始化各SDK
 */
public class StartupHelper {

    /**
     * Set inside the synchronized initAll, so concurrent callers cannot run the SDK init twice.
     */
    private static boolean initialized;

    /**
     * 服务端返回1011（登录失效）时清除登录状态，回到启动页重新登录
     */
    private static final AppContext.LogoutListener LOGOUT = new AppContext.LogoutListener() {
        @Override
        public void onLogout() {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // Acts only while the login flag is set. The flag is cleared before relaunch, so later
            // expiry notices do nothing.
            if (activity != null && AppPrefs.isLogined(activity)) {
                AppPrefs.setLogined(activity, false);
                BusinessUtil.relaunch(activity);
            }
        }
    };

    /**
     * 每个进程都会执行，不采集用户信息
     */
    public static void initThirdParty(Application application) {
        BusinessUtil.initHttpAddress();
        ThirdAppUtil.preInitUmeng(application);
        // The contains check keeps LOGOUT from being added twice when this runs more than once in
        // a process.
        if (!AppContext.getLogoutListeners().contains(LOGOUT)) {
            AppContext.getLogoutListeners().add(LOGOUT);
        }
    }

    /**
     * 同意隐私协议后在主进程执行，只执行一次
     */
    public static synchronized void initAll(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        ThirdAppUtil.initSdks(context);
        ApiConfig.refreshLoginState(context);
    }

    /**
     * 已同意隐私协议时的启动页初始化
     */
    public static void initSdk(Context context) {
        ThirdAppUtil.initOaid(context, null);
        // The application context is passed on so the SDKs do not hold the launch activity.
        initAll(context.getApplicationContext());
    }

    /**
     * 首页创建后加载渠道配置，供下次启动的 isKnownChannel 使用
     */
    public static void initDelayed(final Activity activity, Handler handler) {
        // Posted to the handler so it runs after the current work. It only loads when the cached
        // business config has a non-empty config file URL.
        handler.post(new Runnable() {
            @Override
            public void run() {
                BusinessGlobalInfoDto info = AppDataCache.getInstance().getBusinessGlobalInfo();
                if (info != null && info.getH5PageUrlVo() != null && !TextUtils.isEmpty(info.getH5PageUrlVo().configFileUrl)) {
                    ConfigLoader.getInstance().load(activity, info.getH5PageUrlVo().configFileUrl);
                }
            }
        });
    }

    /**
     * 当前渠道是否在渠道配置中（这些渠道不弹应用内更新）
     */
    public static boolean isKnownChannel(Activity activity) {
        return AppDataCache.getInstance().isLogChannelMatched(activity);
    }

    public static boolean isVivoChannel(Context context) {
        return "vivo".equalsIgnoreCase(ChannelUtils.getChannel(context));
    }

    /**
     * 打开推送等带来的链接：网页在应用内打开，其他交给系统
     */
    public static void handleUrl(Context context, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            WebBrowserActivity.start(context, url);
        } else {
            UriLauncher.launch(context, url);
        }
    }

    /**
     * 退到后台时释放图片内存缓存
     */
    public static void releaseMemory(Activity activity) {
        Glide.get(activity).clearMemory();
    }
}
