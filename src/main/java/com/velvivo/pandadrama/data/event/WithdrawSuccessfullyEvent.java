package com.velvivo.pandadrama.data.event;

import p.c.a.c;

/**
 * Adds no fields. It is sent with type, data and tag all null.
 */
public class WithdrawSuccessfullyEvent extends BaseEvent {
    public WithdrawSuccessfullyEvent() {
    }

    public static void notifyWithdrawSuccessfully() {
        c.c().k(new WithdrawSuccessfullyEvent());
    }
}
