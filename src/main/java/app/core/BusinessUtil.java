/*
 * Static helpers for app startup and account actions. They set up the HTTP client once and load
 * the two global configs into AppDataCache, posting a loaded event for each. Logout and account
 * cancel clear local login state and restart the app through relaunch. The class also opens the
 * image picker or asks for permission, and downloads images to a file cache on a background
 * thread, handing results back on the main handler. The rest format server-time countdowns and
 * write debug logs.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.GlobalConfigLoadedEvent;
import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.BusinessGlobalInfoDto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads.ApiRequest;
import app.config.AppConfig;
import app.context.AppContext;
import app.network.ApiConfig;
import cn.apps.quicklibrary.custom.http.ResponseBean;
import lib.ad.config.ChannelUtils;
import lib.common.base.core.http.ResponseCallback;
import lib.common.util.text.ClipboardUtils;
import lib.util.time.ServerClock;
import libs.quick.core.http.HttpManager;
import m.t.listener.ResponseAdapter;
import privacy.agreement.PrivacyDialogs;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 业务通用方法：网络初始化、全局配置、登录状态、日志与格式化
 */
public class BusinessUtil {

    private static final String TAG = "BusinessUtil";

    /**
     * 按配置的服务器地址初始化网络库（只初始化一次）
     */
    public static void initHttpAddress() {
        // A null request config is taken to mean the HTTP client has not been set up yet, so
        // repeat calls do nothing.
        if (HttpManager.getInstance().getRequestConfig() == null) {
            ApiConfig.initHttpClient(AppContext.getAppContext());
        }
    }

    /**
     * 拉取App与中台全局配置，保存后通知
     */
    public static void loadGlobalConfig(Context context) {
        // The app config and the business config are two separate requests that may finish in
        // either order. Each saves its data before firing its own loaded event, and a null
        // response is skipped.
        ApiRequest.getGlobalInfo(context, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                if (response == null) return;
                AppDataCache.getInstance().setAppGlobalInfo(((AppResponseDto<AppGlobalInfoDto>) response).data);
                GlobalConfigLoadedEvent.notifyAppGlobalConfigLoaded();
            }
        });
        ApiRequest.send(context, new TypeToken<AppResponseDto<BusinessGlobalInfoDto>>() {
        }, null, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                if (response == null) return;
                AppDataCache.getInstance().setBusinessGlobalInfo(((AppResponseDto<BusinessGlobalInfoDto>) response).data);
                GlobalConfigLoadedEvent.notifyBusinessGlobalConfigLoaded();
            }
        }, "config", "business_global_info");
    }

    /**
     * 未绑定微信时先弹协议登录框，再去绑定
     */
    public static void showAgreementDialog(Activity activity) {
        PrivacyDialogs.showWechatBinding(activity);
    }

    /**
     * 退出登录，成功后回到启动页
     */
    public static void verifyThenGoHome(final Activity activity) {
        // Only a success response clears the login flag and restarts; on error the user stays
        // logged in.
        ApiRequest.send(activity, new TypeToken<AppResponseDto<Object>>() {
        }, null, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                AppPrefs.setLogined(activity, false);
                relaunch(activity);
            }
        }, "session", "logout");
    }

    /**
     * 注销账号，成功后清除本地用户并重启应用
     */
    public static void verifyThenRestart(final Activity activity) {
        ApiRequest.send(activity, new TypeToken<AppResponseDto<Object>>() {
        }, null, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                AppPrefs.setLogined(activity, false);
                // Besides the login flag, the cached user is set to null so nothing from the old
                // account remains before the restart.
                AppDataCache.getInstance().saveUserDto(activity, null);
                relaunch(activity);
            }
        }, "userinfo", "cancel");
    }

    public static void relaunch(Activity activity) {
        // Restarts from the launcher entry in a new, cleared task. The current activity is
        // finished even when no launch intent is found.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /**
     * 有读取权限时打开相册（结果码1003），否则申请权限
     */
    public static void requestStoragePermission(Activity activity) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // On API 33 and above the permission check is skipped and the picker opens directly. Below
        // that, without the permission, only the request is made with code 1003, and the picker is
        // not opened until the caller tries again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1003);
            return;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1003);
    }

    /**
     * 下载图片并按 url+type 缓存文件路径，回调 Bitmap
     */
    public static void loadImageCached(final Activity activity, final String url, final String type, final ResponseCallback callback) {
        // The cache key is a digest of url plus type, so the same url with a different type is
        // downloaded and cached separately.
        final String key = ClipboardUtils.digest(url + type);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = AppPrefs.getValueForPhone(activity, key);
                    File file = TextUtils.isEmpty(path) ? null : new File(path);
                    // A stored path whose file has gone is treated as a miss, and the image is
                    // downloaded again into the cache dir.
                    if (file == null || !file.exists()) {
                        file = new File(activity.getCacheDir(), key);
                        // try-with-resources closes the response, the stream and the file. A
                        // non-success status throws, so the path is not saved and the error
                        // callback runs.
                        try (Response response = HttpManager.getInstance().getClient().newCall(new Request.Builder().url(url).build()).execute();
                             InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(file)) {
                            if (!response.isSuccessful()) {
                                throw new IllegalStateException("HTTP " + response.code());
                            }
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                        AppPrefs.setValueForPhone(activity, key, file.getPath());
                    }
                    // decodeFile returns null for a file it cannot decode, and that null is passed
                    // to the success callback.
                    final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    // Both outcomes are posted to the app handler, so the callback never runs on
                    // the download thread.
                    AppContext.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccessResponse(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    AppContext.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ResponseBean bean = ResponseBean.create();
                            // String.valueOf turns a null exception message into the text "null"
                            // rather than leaving it empty.
                            bean.setErrorDesc(String.valueOf(e.getMessage()));
                            callback.onErrorResponse(bean);
                        }
                    });
                }
            }
        }).start();
    }

    public static void bindTabStyle(Context context, TabLayout tabLayout) {
        int on = ContextCompat.getColor(context, R.color.tab_on);
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.tab_off), on);
        tabLayout.setSelectedTabIndicatorColor(on);
    }

    public static String getAppScheme(Context context) {
        return context.getPackageName();
    }

    public static boolean isByteDanceChannel() {
        return "bytedance".equalsIgnoreCase(ChannelUtils.getChannel(AppContext.getAppContext()));
    }

    /**
     * 距结束时间（yyyy-MM-dd HH:mm:ss，服务器时间）的毫秒数，格式不对时为0
     */
    public static long millisUntil(String endTime) {
        try {
            // Parses with a fixed pattern and subtracts the server clock, so a time already past
            // gives a negative value. A null or badly formed string gives 0.
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(endTime).getTime();
            return end - ServerClock.getInstance().currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 剩余秒数格式化为 X天HH:mm:ss
     */
    public static String formatLeftTime(long seconds) {
        // Negative input is clamped to 0, giving "00:00:00". For example 90061 seconds gives 1 day
        // and 3661 remaining seconds, so the result is "1天01:01:01".
        long left = Math.max(0, seconds);
        long days = left / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", left % 86400 / 3600, left % 3600 / 60, left % 60);
        return days > 0 ? days + "天" + time : time;
    }

    public static void logDebug(String message) {
        // Debug lines are written only when the build is not marked as release.
        if (!AppConfig.IS_RELEASE) {
            Log.d(TAG, message);
        }
    }

    public static void printLog(String message) {
        Log.i(TAG, message);
    }

    public static void recordLog(String message) {
        Log.w(TAG, message);
    }
}
