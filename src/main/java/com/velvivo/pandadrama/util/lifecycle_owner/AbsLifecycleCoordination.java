/*
 * Base lifecycle observer that, once its owner is destroyed, clears its handler's queue and
 * unregisters itself; callers must assign both public fields before that point.
 */
package com.velvivo.pandadrama.util.lifecycle_owner;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AbsLifecycleCoordination implements DefaultLifecycleObserver {

    public LifecycleOwner lifecycleOwner;
    public Handler handler;

    @CallSuper
    public void removeLifecycleObserver() {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @CallSuper
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A null token removes every pending callback and message, not just one kind.
        handler.removeCallbacksAndMessages(null);
        removeLifecycleObserver();
    }
}
