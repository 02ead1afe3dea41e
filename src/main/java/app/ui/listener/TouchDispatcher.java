/*
 * Declares a setter for a callback that receives dispatched touch events.
 */
package app.ui.listener;

import android.view.MotionEvent;

public interface TouchDispatcher {

    void setOnDispatchTouchCallback(TouchListener callback);

    interface TouchListener {

        void onDispatchTouchEvent(MotionEvent ev);

    }

}
