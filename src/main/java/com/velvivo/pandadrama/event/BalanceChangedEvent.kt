package com.velvivo.pandadrama.event

import com.velvivo.pandadrama.data.event.BaseEvent

/**
 * @Description: 金额改变事件
 */
class BalanceChangedEvent: BaseEvent() {
}
