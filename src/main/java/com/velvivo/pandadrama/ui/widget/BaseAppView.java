/*
 * Base for compound widgets built on ConstraintLayout. Every constructor inflates the subclass
 * layout into the view itself and then calls bindViews() and initViews(), in that order. It also
 * offers opt-in EventBus registration with a default sticky subscriber, a lookup of the hosting
 * Activity, and logging on attach and detach.
 */
package com.velvivo.pandadrama.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvivo.pandadrama.data.event.BaseEvent;

import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组合控件：视图+逻辑
 */
public abstract class BaseAppView extends ConstraintLayout implements View.OnClickListener {

    public final String tag = this.getClass().getSimpleName();

    public BaseAppView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化布局和数据
     *
     * @param context 上下文
     */
    public final void init(Context context) {
        // This runs inside the superclass constructor, before the subclass's own field
        // initializers; a subclass field declared with an initializer would be overwritten after
        // bindViews() assigns it, so bound views should be declared without one.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        bindViews();
        initViews();
    }

    /**
     * 获取布局Id
     *
     * @return int
     */
    public abstract int getLayoutId();

    /**
     * findById()与强制转型抽象
     */
    public abstract void bindViews();

    /**
     * 初始化控件以及数据
     */
    public abstract void initViews();

    public Activity getActivity() {
        Context context = getContext();
        // Returns null for any context that is not itself an Activity, so callers must check the
        // result.
        if (context instanceof Activity)
            return ((Activity) context);

        return null;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 注册/注销事件，由子类控制
     *
     * @param isActive true: 激活
     */
    public void registerEventBus(boolean isActive) {
        // Nothing in this class calls this method; a subclass must pair true and false itself, for
        // example in onAttachedToWindow and onDetachedFromWindow.
        if (isActive) EventBus.getDefault().register(this);
        else EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent message) {
    }

    @Override
    public void onAttachedToWindow() {
        LogUtils.debug(tag, "onAttachedToWindow()");
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtils.debug(tag, "onDetachedFromWindow()");
        super.onDetachedFromWindow();
    }
}
