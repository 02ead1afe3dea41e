/*
 * Ties EventBus registration to the view's lifetime: it registers in onViewCreated and unregisters
 * in onDestroyView. The sticky, main-thread BaseEvent handler ensures every subclass has at least
 * one subscriber method.
 */
package com.velvivo.pandadrama.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvivo.pandadrama.data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEventFragment extends BaseDramaFragment {


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registration happens before super, so a retained sticky event can reach onMessageEvent
        // before activity is set and before initView runs.
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * DESC:
     * 事件类型的消息，订阅尽量使用黏性(sticky = true)。不需要可以重写在子类里进行覆写
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
    }

}
