/*
 * Wraps a BaseDramaData in an event and posts it on the default EventBus. The post is not sticky,
 * so only subscribers registered at that moment receive it.
 */
package com.velvivo.pandadrama.event;

import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.model.BaseDramaData;

import org.greenrobot.eventbus.EventBus;

public class DramaRedNumChangeEvent extends BaseEvent {

    public static void notifyEvent(BaseDramaData data) {
        DramaRedNumChangeEvent event = new DramaRedNumChangeEvent();
        event.setData(data);
        EventBus.getDefault().post(event);
    }
}
