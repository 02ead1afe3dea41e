/*
 * Posts TaskRefreshEvent on the default EventBus, either with no data for a full refresh or with a
 * single task type as its data.
 */
package com.velvivo.pandadrama.mission.event;

import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.mission.model.TaskInfoDto;

import app.task.state.TaskManager;

import org.greenrobot.eventbus.EventBus;

public class TaskRefreshEvent extends BaseEvent {

    /**
     * 刷新每日任务，传入0时刷新全部
     */
    public static void notifyDailyTaskRefresh(int taskType) {
        if (taskType == 0) {
            EventBus.getDefault().post(new TaskRefreshEvent());
        } else {
            TaskInfoDto taskInfoDto = TaskManager.getInstance().findTaskByType(taskType);
            // Task types that TaskManager does not know are ignored.
            if (taskInfoDto == null) return;
            // A refresh is posted only while the task is still in progress; complete or claimable
            // tasks post nothing.
            if (!taskInfoDto.isComplete() && !taskInfoDto.isAvailable()) {
                BaseEvent baseEvent = new TaskRefreshEvent();
                baseEvent.setData(taskType);
                EventBus.getDefault().post(baseEvent);
            }
        }
    }
}
