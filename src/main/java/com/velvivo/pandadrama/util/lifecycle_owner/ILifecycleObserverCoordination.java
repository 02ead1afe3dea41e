/*
 * Contract for objects that attach to a lifecycle owner and can later detach.
 */
package com.velvivo.pandadrama.util.lifecycle_owner;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

@Keep
public interface ILifecycleObserverCoordination {

    void attachToLifecycle(LifecycleOwner lifecycleOwner);

    void detachFromLifecycle();

}
