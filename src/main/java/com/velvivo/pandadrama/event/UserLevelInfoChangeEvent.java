/*
 * Posts an empty event with a plain, non-sticky post, so only subscribers registered at that
 * moment are notified.
 */
package com.velvivo.pandadrama.event;

import com.velvivo.pandadrama.data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * DESC :
 * 用户等级信息变更
 */
public class UserLevelInfoChangeEvent extends BaseEvent {

    public static void notifyEvent() {
        UserLevelInfoChangeEvent event = new UserLevelInfoChangeEvent();
        EventBus.getDefault().post(event);
    }
}
