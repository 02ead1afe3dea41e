/*
 * Subscribes each fragment to the default EventBus for its whole lifetime: it registers in
 * onCreate and unregisters in onDestroy. Subclasses add or override @Subscribe methods to receive
 * events.
 */
package com.velvivo.pandadrama.ui.fragment.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velvivo.pandadrama.data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支持事件总线的Fragment基类
 */
public abstract class BaseEventFragment extends BaseFragment {

    /**
     * 注册/注销事件总线，子类中订阅该事件{@link Subscribe}
     *
     * @param isActive true: 激活事件管理
     */
    public void registerEventBus(boolean isActive) {
        // Each true must be matched by exactly one false, because EventBus rejects a second
        // register of the same object; the lifecycle overrides below keep the calls paired.
        if (isActive) EventBus.getDefault().register(this);
        else EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerEventBus(false);
    }

    /**
     * 默认的事件订阅方法
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent message) {
    }
}
