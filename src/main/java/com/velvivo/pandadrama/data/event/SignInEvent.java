package com.velvivo.pandadrama.data.event;

/**
 * 签到事件
 */
public class SignInEvent extends BaseEvent {
}
