/*
 * Carries the given BaseDramaData through the default EventBus with a plain post, so a fragment
 * that registers later never receives this change.
 */
package com.velvivo.pandadrama.event;

import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.model.BaseDramaData;

import org.greenrobot.eventbus.EventBus;

/**
 * DESC :
 * 播放页剧目的小红点变更
 */
public class PlayPageDramaRedRewardReceivedEvent extends BaseEvent {

    public static void notifyEvent(BaseDramaData data) {
        PlayPageDramaRedRewardReceivedEvent event = new PlayPageDramaRedRewardReceivedEvent();
        event.setData(data);
        EventBus.getDefault().post(event);
    }
}
