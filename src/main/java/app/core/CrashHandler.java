/*
 * Records uncaught exceptions through CrashLogger before the previously installed default handler
 * runs. Constructing the handler installs the hook, and getInstance keeps a single instance.
 */
package app.core;

import android.content.Context;

public class CrashHandler {
    public static CrashHandler instance;
    public Context appContext;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {
        appContext = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Saves the log first, then passes the same thread and exception to the handler that was
        // default before this one.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handleException(e, true);
                defaultHandler.uncaughtException(t, e);
            }
        });
    }

    /**
     * Creates the handler on the first call only, and later calls ignore their context.
     */
    public static CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    public final void handleException(Throwable crashException, boolean isFatal) {
        CrashLogger.saveCrashLog(appContext, crashException, isFatal);
    }
}
