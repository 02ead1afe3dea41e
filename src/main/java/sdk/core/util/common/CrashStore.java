/*
 * Appends each text to crash.log in the app files directory. A formatted timestamp line comes
 * before it and a blank line after it, all written under a class-wide lock.
 */
package sdk.core.util.common;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.context.AppContext;
import app.util.LogUtils;
import lib.android.common.utils.date.DateUtils;

/**
 * 崩溃与失败请求的记录，追加到应用files目录下的crash.log
 */
public class CrashStore {

    public static synchronized void save(String text) {
        File file = new File(AppContext.getAppContext().getFilesDir(), "crash.log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(DateUtils.formatDate(System.currentTimeMillis()) + "\n" + text + "\n\n");
        } catch (IOException e) {
            LogUtils.error(e);
        }
    }
}
