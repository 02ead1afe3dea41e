/*
 * A ProgressCallback base with empty progress and finish handlers for subclasses to override
 * selectively.
 */
package m.t.listener;

import module.progress.listener.ProgressCallback;

public abstract class EmptyCallbackAdapter implements ProgressCallback {
    @Override
    public void onProgress(int currentTime, double percent) {
    }

    @Override
    public void onFinish() {
    }
}
