/*
 * Posts a bare WithdrawSuccessfullyEvent, with type, data and tag all null, on the default
 * EventBus.
 */
package com.velvivo.pandadrama.data.event;

import org.greenrobot.eventbus.EventBus;

public class WithdrawSuccessfullyEvent extends BaseEvent {
    public WithdrawSuccessfullyEvent() {
    }

    public static void notifyWithdrawSuccessfully() {
        EventBus.getDefault().post(new WithdrawSuccessfullyEvent());
    }
}
