package com.velvivo.pandadrama.luckbag.event;

import com.velvivo.pandadrama.data.event.BaseEvent;

/**
 * DESC :
 * 神秘宝箱EVENT 变更
 */
public class ValnoToIconEvent extends BaseEvent {
}
