package com.velvivo.pandadrama.data.event;

import p.c.a.c;

public class DialogShowEvent extends BaseEvent {
    /**
     * Sends a DialogShowEvent whose type, data and tag all stay null.
     */
    public static void notifyDialogDismiss() {
        DialogShowEvent event = new DialogShowEvent();
        c.c().k(event);
    }
}
