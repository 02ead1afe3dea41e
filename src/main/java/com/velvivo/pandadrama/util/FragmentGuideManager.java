/*
 * Shows a guide for a fragment after a period of idleness and withdraws it on touch or when the
 * page hides. A delayed Handler run of this object marks the guide shown and calls the listener's
 * onConfirm. Touch-down, onHide and onPause cancel the pending run, while touch-up, onShow,
 * onResume and a DialogDismissEvent schedule it again. All listener calls go through a dynamic
 * proxy, so clearing the listener in onDestroy turns later calls into no-ops.
 */
package com.velvivo.pandadrama.util;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.DialogDismissEvent;
import com.velvivo.pandadrama.ui.fragment.base.BaseFragment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import m.t.listener.ActionCallback;
import app.ui.listener.VisibilityListener;
import app.ui.listener.VisibilityController;
import app.ui.listener.TouchDispatcher;
import app.core.DialogStack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Fragment 引导的管理类：空闲一段时间后显示引导，触摸或页面隐藏时取消</p>
 */
public class FragmentGuideManager implements VisibilityListener, DefaultLifecycleObserver, Runnable, InvocationHandler, TouchDispatcher.TouchListener {

    public final Lifecycle lifecycle;
    /**
     * Built with the no-argument constructor, so delayed runs execute on the looper of the thread
     * that constructs this manager.
     */
    public Handler handler = new Handler();

    /**
     * 是否可使用此引导
     */
    public boolean enabled = true;
    /**
     * 是否已经显示
     */
    public boolean shown = false;

    public final VisibilityController dispatcher;

    public final long delayMillis;

    public boolean destroyed;

    /**
     * 通过动态代理防止执行销毁的监听器
     */
    public final ActionCallback proxy = (ActionCallback) Proxy.newProxyInstance(
            ActionCallback.class.getClassLoader(), new Class[]{ActionCallback.class}, this);
    /**
     * Real target behind the proxy; onDestroy sets it to null, after which invoke drops every
     * call.
     */
    public ActionCallback listener;

    public FragmentGuideManager(BaseFragment fragment, ActionCallback listener, long delayMillis) {
        if (fragment == null)
            throw new RuntimeException("传入的Fragment不能为null");
        // getView is null until the fragment's view exists, so the manager must be created after
        // view creation or this check throws.
        View view = fragment.getView();
        if (!(view instanceof TouchDispatcher))
            throw new RuntimeException("Fragment的布局不是提供分发事件的Layout，请更换并实现ListenTouchLayout接口");
        ((TouchDispatcher) view).setOnDispatchTouchCallback(this);
        this.listener = listener;
        this.delayMillis = delayMillis;
        lifecycle = fragment.getLifecycle();
        lifecycle.addObserver(this);
        dispatcher = fragment.getVisibilityTracker();
        dispatcher.addListener(this);
        // Registering also delivers any stored sticky BaseEvent at once, so a sticky
        // DialogDismissEvent can schedule the guide during construction.
        updateEventBus(true);
    }

    public static FragmentGuideManager create(BaseFragment fragment, ActionCallback listener, long delayMillis) {
        return new FragmentGuideManager(fragment, listener, delayMillis);
    }

    @Override
    public void onHide() {
        // When the guide is disabled, hiding only drops the pending run and does not notify the
        // listener.
        if (enabled) {
            shown = false;
            proxy.onCancel();
        }
        handler.removeCallbacks(this);
    }

    public boolean isShown() {
        return shown;
    }

    public final void scheduleGuide() {
        if (!DialogStack.isAnyDialogShowing()) {
            // Clears every callback and message on this handler, so repeated calls restart the
            // full delay instead of stacking runs; with a 5000 ms delay, touch-ups at 2 s and 4 s
            // fire once, at 9 s.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this, delayMillis);
        }
    }

    public void updateEventBus(boolean isRegister) {
        if (isRegister) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    public void restartGuide() {
        scheduleGuide();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Calls are forwarded to the current listener with the same arguments; once the listener
        // is cleared, the result is null.
        if (listener == null) return null;
        return method.invoke(listener, args);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycle.removeObserver(this);
        destroyed = true;
        dispatcher.removeListener(this);
        listener = null;
        updateEventBus(false);
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent event) {
        // Actions other than down and up, such as move, are ignored, so during a drag the timer
        // stays stopped until the finger lifts.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(this);
                if (shown) proxy.onCancel();
            }
            case MotionEvent.ACTION_UP -> scheduleGuide();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof DialogDismissEvent) {
            scheduleGuide();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (!shown) scheduleGuide();
    }

    @Override
    public void onShow() {
        if (destroyed) destroyed = false;
        scheduleGuide();
    }

    @Override
    public void run() {
        // If a dialog opened during the delay, this run is dropped rather than postponed; a later
        // DialogDismissEvent or touch-up schedules it again.
        if (DialogStack.isAnyDialogShowing()) return;
        shown = true;
        proxy.onConfirm();
    }
}
