package org.velvivo.pandadrama.telrorio.model.event;

import com.velvivo.pandadrama.data.event.BaseEvent;

/**
 * 集卡资料提交成功事件
 */
public class CommitDataSuccessEvent extends BaseEvent {
}
