/*
 * Stores the daily welfare task list and plays a rewarded video before claiming a task's reward.
 * updateTasks fills both lateinit fields, so it must run before taskMap or taskList is read.
 * watchAdForTask requests the ad under key "sp005". Once the ad succeeds, it claims the reward,
 * applies it to AppDataCache, and only then calls the caller's callback.
 */
package app.drama.signin

import android.app.Activity
import app.core.AdSdkHelper
import app.core.AppDataCache
import app.drama.callback.RewardApi
import m.t.listener.AdListenerAdapter
import app.withdraw.request.ResponseCallback
import cn.apps.quicklibrary.custom.http.ResponseBean
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.drama.task.data.model.DailyWelfareVo
import app.context.ToastUtils

/**
 * 管理每日福利任务的加载、展示和广告触发。
 */
object DailyWelfareManager {

    /**
     * Indexed by taskType, and built by updateTasks. Reading it before the first updateTasks call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var taskMap: Map<Int, DailyWelfareVo> // 按任务类型索引的任务
    lateinit var taskList: List<DailyWelfareVo> // 福利任务原始列表
    fun watchAdForTask(mActivity: Activity, taskId: Int, callback: ResponseCallback<CommonRewardVo>) {
        // Captured by the listener below, so it is true only once reward verification has fired.
        var videoCompleted = false // onRewardVerify 回调后置为 true，出错时据此提示
        AdSdkHelper.dispatchRewardVideo(
            mActivity,
            "sp005", "观看广告可获得奖励，是否继续？",
            object : AdListenerAdapter() {
                override fun onRewardVerify(result: Map<Any, Any>?) {
                    super.onRewardVerify(result)
                    videoCompleted = true
                }

                override fun onSuccessResponse(result: Any?) {
                    // The claim is sent only after the ad reports success, passing 4 and the task
                    // id as a string.
                    RewardApi.receiveReward(mActivity, 4, taskId.toString(), object : ResponseCallback<CommonRewardVo> {
                        override fun onSuccess(value: CommonRewardVo?) {
                            super.onSuccess(value)
                            // A null reward skips both the cache update and the caller's callback,
                            // so the caller gets nothing.
                            if (value != null) {
                                AppDataCache.getInstance().applyReward(value)
                                callback.onSuccess(value)
                            }
                        }
                    })

                }

                override fun onErrorResponse(errorResult: ResponseBean?) {
                    // An error that arrives after verification shows no toast.
                    if (!videoCompleted)
                        ToastUtils.show("需要观看完整视频")
                }
            })
    }

    fun updateTasks(list: List<DailyWelfareVo>) {
        taskList = list
        val map = mutableMapOf<Int, DailyWelfareVo>()
        // Later items overwrite earlier ones with the same taskType. For example, types [1, 2, 1]
        // give two entries, and key 1 maps to the third item.
        for (item in taskList) {
            map[item.taskType] = item
        }
        taskMap = map
    }
}
