/*
 * A process-wide static holder for the application context, build flags, a main-thread handler and
 * logout listeners. init must run with a non-null context before any resource, string, color or
 * drawable helper is called, because each of them goes through appContext. Other classes here
 * extend it to reach these helpers as inherited statics.
 */
package app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.activity.tracker.ActivityStack;

public class AppContext {
    public static Context appContext;     //全局application

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void init(Context context) {
        if (context != null) {
            // Stores the application-level context rather than the one passed in, so holding it
            // statically does not pin an Activity. A null argument leaves the old value.
            appContext = context.getApplicationContext();
        }
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static Application application;
    public static boolean release;
    public static String buildType, buildTime, baseUrl;
    public static boolean fullMode, dialogCancelable, screenOffAllowed;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; RetrofitClient uses it to
     * deliver callbacks.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners be added or removed while the list is iterated, without a
     * ConcurrentModificationException.
     */
    public static final List<LogoutListener> logoutListeners = new CopyOnWriteArrayList<>();

    public static void setApplication(Application app) {
        application = app;
        // The stack registers here, before the first activity is created.
        ActivityStack.getInstance();
    }

    public static Application getApplication() {
        return application;
    }

    public static String getString(int resId, Object... args) {
        // With no args the string is returned as stored, so a literal '%' in it is not treated as
        // a format specifier.
        return args.length == 0 ? getResources().getString(resId) : getResources().getString(resId, args);
    }

    public static CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getAppContext(), resId);
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setRelease(boolean isRelease) {
        release = isRelease;
    }

    public static boolean isRelease() {
        return release;
    }

    public static boolean isDebug() {
        // release defaults to false, so the app counts as debug until setRelease(true) is called.
        return !release;
    }

    public static void setBuildType(String type) {
        buildType = type;
    }

    public static void setBuildTime(String time) {
        buildTime = time;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static boolean isFullMode() {
        return fullMode;
    }

    public static boolean isDialogCancelable() {
        return dialogCancelable;
    }

    public static boolean isScreenOffAllowed() {
        return screenOffAllowed;
    }

    public static List<LogoutListener> getLogoutListeners() {
        return logoutListeners;
    }

    public interface LogoutListener {
        void onLogout();
    }
}
