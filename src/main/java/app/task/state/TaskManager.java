/*
 * Holds the most recently set task list in one lazily created instance and looks up tasks by type.
 */
package app.task.state;

import com.velvivo.pandadrama.mission.model.TaskInfoDto;

import java.util.List;

import app.util.CollectionUtils;

public class TaskManager {
    //所有任务信息
    public List<TaskInfoDto> taskList;

    public static TaskManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which gives a single
     * instance without locking.
     */
    public static final class InstanceHolder {
        public static final TaskManager instance = new TaskManager();
    }

    /**
     * Returns null for a null or empty list or when no type matches; with duplicate types, the
     * first in list order wins.
     */
    public TaskInfoDto findTaskByType(int taskType) {
        if (CollectionUtils.isEmpty(taskList)) {
            return null;
        }
        for (TaskInfoDto task : taskList) {
            if (task.getTaskType() == taskType) {
                return task;
            }
        }
        return null;
    }

    public void setTaskList(List<TaskInfoDto> taskInfo){
        this.taskList=taskInfo;
    }


}
