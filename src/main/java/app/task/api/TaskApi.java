/*
 * Exposes the task endpoints as static calls that hand a path and an optional body to ApiClient,
 * which delivers the response to the caller's BaseResponseListener. Paths are held as segment
 * arrays in the TaskPaths annotation, whose fields Java makes implicit static constants. Calls
 * that take an argument wrap it in a ParamDataDto inside a ParameterDto; the others send no
 * parameters.
 */
package app.task.api;

import android.content.Context;

import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.ParamDataDto;
import com.velvivo.pandadrama.data.model.ParameterDto;
import com.velvivo.pandadrama.mission.event.TaskRefreshEvent;
import com.velvivo.pandadrama.mission.model.TaskInfoDto;
import com.velvivo.pandadrama.mission.model.TaskSpecialDto;
import com.velvivo.pandadrama.videoqa.model.ValnoToVO;

import java.util.List;

import app.config.AppConfig;
import app.core.ApiClient;
import m.t.listener.BaseResponseListener;
import lib.api.BaseApi;

/**
 * 任务域 API
 */
public class TaskApi extends BaseApi {

    public static final String baseUrl = AppConfig.HTTP_ADDRESS + "/mapi/";

    public @interface TaskPaths {
        String[] taskListPath = {"task", "task_list"};
        String[] receivePath = {"task", "receive"};
        String[] rewardPopupPath = {"task", "reward_popup"};
        // 收集卡里的埋点上报
        String[] collectCardReportPath = {"task", "collect_card_report"};
        // 特殊任务信息
        String[] specialInfoPath = {"task", "special", "info"};
    }

    /**
     * 领取某个任务。
     */
    public static void receiveTask(Context context, int taskId, BaseResponseListener<CommonRewardVo> listener) {
        ParamDataDto dataDto = new ParamDataDto();
        // The task id travels in the generic id field of the request body.
        dataDto.id = taskId;
        ApiClient.sendRequest(context, listener, new ParameterDto(dataDto), TaskPaths.receivePath);
    }

    /**
     * 收集卡埋点上报，并在成功后刷新当天任务。
     */
    public static void refreshDailyTasks(Context context) {
        // The refresh fires from both the data and the empty callback, so a report that succeeds
        // with no payload still refreshes the daily tasks. Other outcomes are not overridden here.
        ApiClient.sendRequestWithoutParams(context, new BaseResponseListener<Object>() {
            @Override
            public void onData(Object data) {
                TaskRefreshEvent.notifyDailyTaskRefresh(2);
            }

            @Override
            public void onEmpty() {
                TaskRefreshEvent.notifyDailyTaskRefresh(2);
            }
        }, TaskPaths.collectCardReportPath);
    }

    /**
     * 获取特殊任务的信息
     */
    public static void getSpecialTaskInfo(Context context, BaseResponseListener<TaskSpecialDto> listener) {
        ApiClient.sendRequestWithoutParams(context, listener, TaskPaths.specialInfoPath);
    }

    public static void getTaskList(Context context, BaseResponseListener<List<TaskInfoDto>> listener) {
        ApiClient.sendRequestWithoutParams(context, listener, TaskPaths.taskListPath);
    }

    public static void getRewardPopup(Context context, int taskType, BaseResponseListener<ValnoToVO> listener) {
        ParamDataDto dataDto = new ParamDataDto();
        // The task type is sent in the same id field that receiveTask uses for a task id.
        dataDto.id = taskType;
        ApiClient.sendRequest(context, listener, new ParameterDto(dataDto), TaskPaths.rewardPopupPath);
    }
}
