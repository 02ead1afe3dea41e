package com.velvivo.pandadrama.data.event;

import p.c.a.c;

/**
 * Adds no fields. It is sent with type, data and tag all null.
 */
public class WithdrawConfigChangeEvent extends BaseEvent {
    public static void notifyWithdrawTapListChange(){
        c.c().k(new WithdrawConfigChangeEvent());
    }
    public WithdrawConfigChangeEvent(){}

}
