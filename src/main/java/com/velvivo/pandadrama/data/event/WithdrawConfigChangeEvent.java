/*
 * Posts a bare WithdrawConfigChangeEvent, with type, data and tag all null, on the default
 * EventBus.
 */
package com.velvivo.pandadrama.data.event;

import org.greenrobot.eventbus.EventBus;

public class WithdrawConfigChangeEvent extends BaseEvent {
    public static void notifyWithdrawTapListChange(){
        EventBus.getDefault().post(new WithdrawConfigChangeEvent());
    }
    public WithdrawConfigChangeEvent(){}

}
