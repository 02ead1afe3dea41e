package org.velvivo.pandadrama.telrorio.model.event;

import com.velvivo.pandadrama.data.event.BaseEvent;

/**
 * 集卡资料未提交事件
 */
public class UnSubmitDataEvent extends BaseEvent {
}
