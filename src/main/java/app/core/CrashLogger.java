/*
 * Turns a Throwable's stack trace into text, passes it to CrashStore.save and writes it to the
 * debug log.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import sdk.core.util.common.CrashStore;
import app.util.LogUtils;

public class CrashLogger {

    public static final void saveCrashLog(Context context, Throwable th, boolean maybeNativeCrash) {
        // If printing the trace throws, this empty string is what gets saved and logged.
        String crashStr = "";
        StringWriter stringWriter = null;
        PrintWriter printWriter = null;
        try {
            stringWriter = new StringWriter();
            printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            crashStr = stringWriter.toString();
        } catch (Exception e2) {
            LogUtils.error(e2);
            LogUtils.debug("CrashSaver catch: " + e2.toString());
        } finally {
            // Closing a StringWriter has no effect; the catch exists because close() declares
            // IOException. The PrintWriter is closed separately afterwards.
            if (stringWriter != null) {
                try {
                    stringWriter.close();
                } catch (IOException e22) {
                    LogUtils.error(e22);
                    LogUtils.debug("CrashSaver finally: " + e22.toString());
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }
        CrashStore.save(crashStr);
        LogUtils.debug("CrashSaver: " + crashStr);
    }
}
