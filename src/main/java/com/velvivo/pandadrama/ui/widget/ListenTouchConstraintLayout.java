/*
 * A ConstraintLayout that reports every touch event to an optional listener before normal
 * dispatch. This lets a caller observe touches without taking them from the child views.
 */
package com.velvivo.pandadrama.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listener.TouchDispatcher;

public class ListenTouchConstraintLayout extends ConstraintLayout implements TouchDispatcher {

    public TouchDispatcher.TouchListener touchCallback;

    public ListenTouchConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchCallback != null)
            touchCallback.onDispatchTouchEvent(ev);
        // Nothing the callback does changes the return value; dispatch always continues to the
        // children as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setOnDispatchTouchCallback(TouchDispatcher.TouchListener callback) {
        touchCallback = callback;
    }
}
