/*
 * Posts an event on the default EventBus when a dialog is dismissed; its tag is the dialog's fully
 * qualified runtime class name, so subscribers can tell which dialog closed.
 */
package com.velvivo.pandadrama.data.event;

import ad.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class DialogDismissEvent extends BaseEvent {

    public static void notifyDialogDismiss(BaseDialog dialog){
        String name = dialog.getClass().getName();

        DialogDismissEvent event = new DialogDismissEvent();
        event.setTag(name);
        EventBus.getDefault().post(event);
    }

    public DialogDismissEvent() {
    }
}
