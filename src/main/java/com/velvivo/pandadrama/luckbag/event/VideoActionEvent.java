/*
 * Posts a non-sticky event whose type is the given string; nothing here restricts it to the two
 * action constants.
 */
package com.velvivo.pandadrama.luckbag.event;

import com.velvivo.pandadrama.data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class VideoActionEvent extends BaseEvent {


    public static void notifyVideoAction(String type) {
        VideoActionEvent event = new VideoActionEvent();
        event.setType(type);
        EventBus.getDefault().post(event);
    }

    public final static String ACTION_PLAYING = "ACTION_PLAYING";
    public final static String ACTION_IDLE = "ACTION_IDLE";
}
