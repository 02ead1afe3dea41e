/*
 * notifyDialogDismiss posts a DialogShowEvent with no type, data or tag on the default EventBus.
 */
package com.velvivo.pandadrama.data.event;

import org.greenrobot.eventbus.EventBus;

public class DialogShowEvent extends BaseEvent {
    public static void notifyDialogDismiss() {
        DialogShowEvent event = new DialogShowEvent();
        EventBus.getDefault().post(event);
    }
}
