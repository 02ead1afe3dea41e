/*
 * Pulls the sign-in list from the server and splits it into primary entries (signType 1) and all
 * others. Primary entries are indexed by signDayNum. initToday starts that fetch and fixes
 * mCalendar to the server's current date. The time-window checks rewrite the hour, minute and
 * second of that shared calendar, so initToday must run before either check. showRewardAdForSign
 * plays a rewarded ad, then claims the reward, writes it to AppDataCache and forwards it to the
 * caller.
 */
package app.drama.signin

import android.app.Activity
import android.content.Context
import app.config.AppConfig
import app.core.AdSdkHelper
import app.core.AppDataCache
import app.drama.callback.ApiResponseCallback
import app.drama.callback.RewardApi
import m.t.listener.AdListenerAdapter
import app.network2.RetrofitClient
import app.sign.api.SignApi
import app.withdraw.request.ResponseCallback
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.drama.task.data.model.SignVo
import cn.apps.quicklibrary.custom.http.ResponseBean
import lib.util.time.ServerClock
import app.context.ToastUtils
import java.util.Calendar

/**
 * 管理签到相关逻辑，按 signType 拆分签到列表并为主签到建立按天索引。
 */
object SignManager {

    val primarySigns: MutableList<SignVo> = mutableListOf() // 主签到任务集合
    val secondarySigns: MutableList<SignVo> = mutableListOf() // 次签到任务集合

    /**
     * Replaced as a whole on each fetch with a read-only copy. If two primary entries share a
     * signDayNum, the later one wins.
     */
    var signByDay: Map<Int, SignVo> = LinkedHashMap() // 主签签到按天索引，便于快速匹配目标日期

    /**
     * Only its date comes from the server. Its millisecond field keeps whatever value
     * Calendar.getInstance gave it, because no method here resets it.
     */
    lateinit var mCalendar: Calendar

    /**
     * 初始化签到状态并解析当前日期上下文，确保后续时间窗口判断基于同一个基准。
     */
    fun initToday(context: Context) {
        // The fetch is asynchronous and its callback is empty. The lists fill in later, and the
        // date setup below does not wait for them.
        fetchSignList(object : ResponseCallback<List<SignVo>> {})    //从服务器获取最新签到数据

        // Release builds use ServerClock, while other builds use the device clock.
        val serverBaseTime = if (AppConfig.IS_RELEASE) {
            ServerClock.getInstance().currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }

        val serverCalendar = Calendar.getInstance().apply {
            timeInMillis = serverBaseTime
        }

        val year = serverCalendar.get(Calendar.YEAR)
        val month = serverCalendar.get(Calendar.MONTH)
        val day = serverCalendar.get(Calendar.DAY_OF_MONTH)

        // Copies only year, month and day into a fresh calendar. The time of day stays at the
        // device's current time until a range check overwrites it.
        mCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
    }

    /**
     * 判断当前服务器时间是否落在「时:分-时:分」区间。
     */
    fun isWithinTimeRange(string: String): Boolean {
        val serverBaseTime = if (AppConfig.IS_RELEASE) {
            ServerClock.getInstance().currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }

        // Expects "HH:mm-HH:mm". Text without "-" or ":", or with non-numeric parts, throws. For
        // example, "08:00-10:30" gives 08:00:00 to 10:30:59 on mCalendar's date, so a time of
        // 10:30:40 returns true.
        val parts = string.split("-")
        val startParts = parts[0].split(":")
        val endParts = parts[1].split(":")

        mCalendar.set(Calendar.HOUR_OF_DAY, startParts[0].toInt())
        mCalendar.set(Calendar.MINUTE, startParts[1].toInt())
        mCalendar.set(Calendar.SECOND, 0)
        val startTimeInMillis = mCalendar.timeInMillis

        mCalendar.set(Calendar.HOUR_OF_DAY, endParts[0].toInt())
        mCalendar.set(Calendar.MINUTE, endParts[1].toInt())
        mCalendar.set(Calendar.SECOND, 59)
        val endTimeInMillis = mCalendar.timeInMillis

        // Both ends are inclusive. A window that crosses midnight, such as "22:00-01:00", makes an
        // empty range and always returns false.
        return serverBaseTime in startTimeInMillis..endTimeInMillis
    }

    /**
     * 判断当前服务器时间是否已经晚于给定时间段。
     */
    fun isAfterTimeRange(string: String): Boolean {
        val serverBaseTime = if (AppConfig.IS_RELEASE) {
            ServerClock.getInstance().currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }

        val parts = string.split("-")
        val startParts = parts[0].split(":")
        val endParts = parts[1].split(":")

        mCalendar.set(Calendar.HOUR_OF_DAY, startParts[0].toInt())
        mCalendar.set(Calendar.MINUTE, startParts[1].toInt())
        mCalendar.set(Calendar.SECOND, 0)
        val startTimeInMillis = mCalendar.timeInMillis

        mCalendar.set(Calendar.HOUR_OF_DAY, endParts[0].toInt())
        mCalendar.set(Calendar.MINUTE, endParts[1].toInt())
        mCalendar.set(Calendar.SECOND, 59)
        val endTimeInMillis = mCalendar.timeInMillis

        // Only the end bound decides the result. For example, with "08:00-10:30", a time of
        // 10:31:00 returns true and 10:30:59 returns false.
        return serverBaseTime > endTimeInMillis
    }

    /**
     * 展示激励视频，广告成功后请求签到奖励，将其写入缓存并回调给调用方。
     */
    fun showRewardAdForSign(
        mActivity: Activity,
        signVo: SignVo,
        key: String,
        callback: ResponseCallback<CommonRewardVo>
    ) {
        // Set only by reward verification, and it decides whether an error shows the toast.
        var videoCompleted = false // onRewardVerify 回调后置为 true，出错时据此提示
        AdSdkHelper.dispatchRewardVideo(
            mActivity,
            key, "观看广告可获得奖励，是否继续？",
            object : AdListenerAdapter() {
                override fun onRewardVerify(result: Map<Any, Any>?) {
                    super.onRewardVerify(result)
                    videoCompleted = true
                }

                override fun onSuccessResponse(result: Any?) {
                    // Claims the reward with 2 and the sign entry's id as a string. A null reward
                    // below never reaches the caller.
                    RewardApi.receiveReward(mActivity, 2, signVo.id.toString(), object : ResponseCallback<CommonRewardVo> {
                        override fun onSuccess(value: CommonRewardVo?) {
                            super.onSuccess(value)
                            if (value != null) {
                                AppDataCache.getInstance().applyReward(value)
                                callback.onSuccess(value)
                            }
                        }
                    })
                }

                // An error that comes after verification stays silent.
                override fun onErrorResponse(errorResult: ResponseBean?) {
                    if (!videoCompleted)
                        ToastUtils.show("需要观看完整视频")
                }
            })
    }

    /**
     * 从服务器拉取签到列表，并根据 signType 将任务拆分到 primary/secondary 两套列表，同时为主签到建立按天索引。
     */
    fun fetchSignList(callback: ResponseCallback<List<SignVo>>) {
        val apiService = RetrofitClient.getInstance().create(SignApi::class.java)
        apiService.getRewardList().enqueue(object : ApiResponseCallback<List<SignVo>>() {
            override fun onSuccess(response: List<SignVo>?) {
                // Cleared before any data is added, so a null response leaves both lists and
                // signByDay empty.
                primarySigns.clear()
                secondarySigns.clear()

                response?.let {
                    for (sign in it) {
                        // Any signType other than 1, whatever its value, goes to the secondary
                        // list.
                        if (sign.signType == 1) {
                            primarySigns.add(sign)
                        } else {
                            secondarySigns.add(sign)
                        }
                    }
                }

                val byDay = mutableMapOf<Int, SignVo>()
                for (vo in primarySigns) {
                    byDay[vo.signDayNum] = vo
                }
                signByDay = byDay.toMap()

                // Passes the live primarySigns list, not a copy, so the next fetch clears and
                // refills what the caller holds. Secondary entries are only available through the
                // field.
                callback.onSuccess(primarySigns)
            }
        })
    }
}
