/*
 * Writes debug, info and error lines to Android's log. When no tag is given, each line is tagged
 * with the calling file's name, and each line is prefixed with the calling method and line. Calls
 * are dropped while the static enabled flag is off, and init turns it on for debug builds. Caller
 * details come from a fresh stack trace, skipping frames inside LogUtils.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.context.AppContext;

import java.util.Locale;

/**
 * log util
 *
 */

public final class LogUtils {

    public static boolean enabled;   //是否启用日志

    /**
     * Constructing an instance sets the shared flag to false, which turns logging off for the
     * whole process.
     */
    public LogUtils() {
        enabled = false;
    }

    public static String buildMessage(StackTraceElement[] traceElement, String message) {
        String functionName = getCallerMethodName(traceElement);
        int lineNumber = getCallerLineNumber(traceElement);
        return "[" + functionName + ":" + lineNumber + "] " + message;
    }

    public static void logDebug(String tag, String message) {
        if (!enabled) {
            return;
        }
        StackTraceElement traceElement[] = new Throwable().getStackTrace();
        Log.d(TextUtils.isEmpty(tag) ? getCallerFileName(traceElement) : tag, buildMessage(traceElement, message));
    }

    public static String getCallerFileName(StackTraceElement[] traceElement) {
        // The first frames are inside LogUtils, so the first frame from another class is the
        // caller. For example, "RetrofitClient.java" becomes "RetrofitClient", while a name with
        // neither suffix is returned whole.
        for (StackTraceElement stackTraceElement : traceElement) {
            if (!(stackTraceElement.getClassName().equals(LogUtils.class.getName()))) {
                String fileName = stackTraceElement.getFileName();
                int index = fileName.indexOf(".java");

                if (index == -1) {
                    index = fileName.indexOf(".Java");
                }

                if (index == -1) {
                    return fileName;
                }

                return fileName.substring(0, index);
            }
        }

        // This fallback is used only when every frame belongs to LogUtils.
        String fileName = traceElement[2].getFileName();
        int index = fileName.indexOf(".java");

        if (index == -1) {
            index = fileName.indexOf(".Java");
        }

        if (index == -1) {
            return fileName;
        }

        return fileName.substring(0, index);
    }

    public static int getCallerLineNumber(StackTraceElement[] traceElement) {
        for (StackTraceElement stackTraceElement : traceElement) {
            if (!(stackTraceElement.getClassName().equals(LogUtils.class.getName()))) {
                return stackTraceElement.getLineNumber();
            }
        }
        return traceElement[1].getLineNumber();
    }

    public static String getCallerMethodName(StackTraceElement[] traceElement) {
        for (StackTraceElement stackTraceElement : traceElement) {
            if (!(stackTraceElement.getClassName().equals(LogUtils.class.getName()))) {
                return stackTraceElement.getMethodName();
            }
        }
        return traceElement[1].getMethodName();
    }

    public static void logInfo(String tag, String message) {
        if (!enabled) {
            return;
        }
        StackTraceElement traceElement[] = new Throwable().getStackTrace();
        Log.i(TextUtils.isEmpty(tag) ? getCallerFileName(traceElement) : tag, buildMessage(traceElement, message));
    }

    public static void logInfoFormatted(String tag, String format, Object... args) {
        String message;
        // An empty format logs a single space, and with no args the format is logged as is, so '%'
        // needs no escaping. Locale.US keeps digits and decimal separators independent of the
        // device locale.
        if (TextUtils.isEmpty(format)) {
            message = " ";
        } else if (args == null || args.length <= 0) {
            message = format;
        } else {
            message = String.format(Locale.US, format, args);
        }
        logInfo(tag, message);
    }

    /**
     * Logging is on only in debug builds, so the release flag must be set first.
     */
    public static void init(Context context) {
        enabled = AppContext.isDebug();
    }

    public static void debug(String message) {
        logDebug(null, message);
    }

    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void info(String message) {
        logInfo(null, message);
    }

    public static void error(Throwable throwable) {
        if (enabled) {
            // String.valueOf turns a null throwable into "null", and the throwable's full stack
            // trace is logged with the entry.
            Log.e(getCallerFileName(new Throwable().getStackTrace()), String.valueOf(throwable), throwable);
        }
    }

}
