package com.velvivo.pandadrama.data.event;

/**
 * 绑定微信事件
 */
public class WechatBindEvent extends BaseEvent {
}
