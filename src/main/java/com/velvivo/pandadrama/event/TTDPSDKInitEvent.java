/*
 * Posts an event with no data on the default EventBus; only subscribers registered at that moment
 * receive it.
 */
package com.velvivo.pandadrama.event;

import com.velvivo.pandadrama.data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class TTDPSDKInitEvent extends BaseEvent {

    public static void notifyEvent() {
        EventBus.getDefault().post(new TTDPSDKInitEvent());
    }
}
