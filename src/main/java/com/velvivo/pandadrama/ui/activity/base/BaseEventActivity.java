/*
 * Adds greenrobot EventBus registration to BaseActivity. Each instance registers after
 * BaseActivity's setup in onCreate and unregisters before BaseActivity's teardown in onDestroy.
 */
package com.velvivo.pandadrama.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velvivo.pandadrama.data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEventActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus(true);
    }

    @Override
    public void onDestroy() {
        registerEventBus(false);
        super.onDestroy();
    }

    public void registerEventBus(boolean register) {
        if (register) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
    }
}
