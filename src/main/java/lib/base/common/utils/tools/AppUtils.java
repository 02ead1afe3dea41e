/*
 * Process-level and app-level helpers: exiting through ActivityStack, reading the app label,
 * checking for the main thread, testing whether a context is still alive, and telling whether the
 * running process is the main one.
 */
package lib.base.common.utils.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;

import app.activity.tracker.ActivityStack;

public class AppUtils {

    /**
     * Every activity in the stack is finished, the given one included.
     */
    public static void exitApp(Activity activity) {
        if (activity != null) {
            // The passed activity is finished here, whether or not ActivityStack holds it.
            activity.finish();
        }
        ActivityStack.getInstance().exitApp();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
            return activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
        }
        // Contexts that are not activities, such as the application, always count as valid.
        return false;
    }

    public static boolean isMainProcess(Context context) {
        // The main process has the package name as its name; a null process name compares unequal,
        // giving false.
        return TextUtils.equals(context.getPackageName(), getProcessName());
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and up read the name directly; older versions parse /proc/self/cmdline
            // instead.
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // cmdline is NUL-terminated, so the name ends at the first zero byte and is cut at 256
            // bytes; if read returns -1 the loop never runs and the result is an empty string.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end);
        } catch (IOException e) {
            return null;
        }
    }
}
