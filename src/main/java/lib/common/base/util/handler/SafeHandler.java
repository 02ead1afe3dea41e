/*
 * dispatchMessage wraps both posted Runnables and handleMessage in one catch, and postSafely adds
 * a second catch inside the Runnable itself; Errors are not caught.
 */
package lib.common.base.util.handler;

import android.os.Handler;
import android.os.Message;

/**
 * 包装另一个Handler，消息仍交给它处理，但处理时抛出的异常被吞掉而不是让应用崩溃
 */
public class SafeHandler extends Handler {

    public final Handler impl;

    public SafeHandler(Handler impl) {
        // Uses the wrapped handler's looper, so messages run on that handler's thread.
        super(impl.getLooper());
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Calls impl.handleMessage directly, so impl's own dispatchMessage and any Callback it
        // holds are not used.
        impl.handleMessage(msg);
    }

    public boolean postSafely(final Runnable runnable) {
        return post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
