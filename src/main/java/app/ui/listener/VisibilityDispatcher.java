/*
 * Keeps a list of listeners and an integer state, and on each setState call tells every listener
 * whether the new state means shown or hidden.
 */
package app.ui.listener;

import androidx.annotation.CallSuper;

import java.util.ArrayList;
import java.util.List;

public class VisibilityDispatcher implements VisibilityController {

    public final List<VisibilityListener> listeners = new ArrayList<>();
    public int state = 0;

    @Override
    @CallSuper
    public void setState(int state) {
        this.state = state;
        // Notifies even when the new state equals the old one; values other than 1 and -1 reach no
        // listener.
        notifyListeners();
    }

    @Override
    @CallSuper
    public void addListener(VisibilityListener listener) {
        // Null and already-added listeners are ignored, so each listener gets at most one call per
        // change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    @CallSuper
    public void removeListener(VisibilityListener listener) {
        listeners.remove(listener);
    }

    public final void notifyListeners() {
        for (VisibilityListener listener : listeners) {
            // 1: shown, -1: hidden
            if (state == 1) {
                listener.onShow();
            } else if (state == -1) {
                listener.onHide();
            }
        }
    }


}
