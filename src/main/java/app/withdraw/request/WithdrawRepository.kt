/*
 * Drives withdrawals: it loads the withdraw taps, pages withdraw records, checks a tap's
 * conditions against AppDataCache and posts the withdrawal. init must run first, because it
 * creates the WithdrawBusiness service, the LiveData and the empty tap list. It then starts a tap
 * fetch that fills listWithdrawTapVo. tryWithdraw checks WeChat binding, the exchange limit, the
 * level, today's video count and today's episode count in that order, then shows a loading dialog
 * and calls requestWithdraw. WithdrawRewardCallback adapts the network result, and
 * WithdrawCallback closes the dialog, applies the reward and publishes the updated tap.
 */
package app.withdraw.request

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.core.AppDataCache
import app.core.BusinessUtil
import app.core.EventPoster
import app.drama.WithdrawTips
import app.drama.callback.ApiResponseCallback
import app.network2.RetrofitClient
import app.withdraw.business.WithdrawBusiness
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.data.model.PageBean
import com.velvivo.pandadrama.data.model.PageResponseModel
import com.velvivo.pandadrama.data.model.ParamDataDto
import com.velvivo.pandadrama.data.model.ParameterDto
import com.velvivo.pandadrama.withdraw.data.WithdrawTapListVo
import com.velvivo.pandadrama.withdraw.data.WithdrawTapVo
import com.velvivo.pandadrama.withdraw.data.withdrawRecordVo
import ad.dialog.LoadingDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object WithdrawRepository {
    private lateinit var withdrawBusiness: WithdrawBusiness
    lateinit var listWithdrawTapVo: List<WithdrawTapVo>
    /**
     * Set to the withdrawn tap after each successful withdrawal, so observers can redraw its
     * exchange count.
     */
    lateinit var withdrawTapVoLiveData: MutableLiveData<WithdrawTapVo?>

    fun getRemainingUpgradeEpisodes(): Int {
        val levelInfo = AppDataCache.getInstance().levelInfo
        val nextLevelRequireNum = levelInfo.upgradeEpisodeNum
        val currentEpisodeNum = levelInfo.currentEpisodeNum
        val playletNum = AppDataCache.getInstance().playletNum
        // This simplifies to upgradeEpisodeNum minus playletNum: with 50 needed, 20 current and 30
        // watched it gives 50 - 20 - (30 - 20) = 20.
        return nextLevelRequireNum - currentEpisodeNum - (playletNum - currentEpisodeNum)
    }

    fun fetchTapList(responseCallback: app.withdraw.request.ResponseCallback<List<WithdrawTapVo>>) {
        val call = withdrawBusiness.withdrawTapList
        val wrapped = WithdrawTapListCallback(responseCallback)
        call.enqueue(wrapped)
    }

    fun fetchWithdrawRecords(page: Int, pageSize: Int, responseCallback: app.withdraw.request.ResponseCallback<List<withdrawRecordVo>>) {
        val bean = PageBean()
        bean.page = page
        bean.pageSize = pageSize
        val parameterDto = ParameterDto(bean)
        val body = parameterDto.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val call = withdrawBusiness.getWithdrawRecords(body)
        val wrapped = WithdrawRecordCallback(responseCallback)
        call.enqueue(wrapped)
    }

    fun init() {
        withdrawBusiness = RetrofitClient.getInstance().create(WithdrawBusiness::class.java)
        withdrawTapVoLiveData = MutableLiveData()
        listWithdrawTapVo = ArrayList()
        fetchTapList(WithdrawTapListDefaultCallback())
    }

    fun tryWithdraw(activity: Activity, item: WithdrawTapVo, amount: Double) {
        val wx = AppDataCache.getInstance().hasBindWeChat()
        // Without a bound WeChat account the agreement dialog opens and no other check runs.
        if (!wx) {
            if (!AppDataCache.getInstance().hasBindWeChat()) {
                BusinessUtil.showAgreementDialog(activity)
            }
            return
        }

        // A limited tap is ignored silently, with no tip and no loading dialog.
        if (item.isExchangeLimited) return

        val userLevel = AppDataCache.getInstance().userLevel
        // Each failed condition shows its own tip and stops before any request is sent; the tips
        // ask the user to watch more to level up, to watch videos or to watch episodes.
        if (item.requireUserLevel > userLevel) {
            WithdrawTips.show("追剧等级不足\n快去追剧升级吧~")
            return
        }

        val todayVideoNum = AppDataCache.getInstance().todayVideoNum
        if (item.requireTodayVideoNum > todayVideoNum) {
            WithdrawTips.show("看视频数不足\n快去观看吧～")
            return
        }

        val dailyPlayletNum = AppDataCache.getInstance().dailyPlayletNum
        if (item.requireTodayEpisodeNum > dailyPlayletNum) {
            WithdrawTips.show("观剧集数不足\n快去看剧吧～")
            return
        }

        // Once shown, the dialog is hidden by every WithdrawCallback hook, so success and both
        // failure paths close it.
        LoadingDialog.showLoading(activity, false)
        requestWithdraw(item.id, WithdrawCallback(item))
    }

    fun requestWithdraw(id: Int, callback: app.withdraw.request.ResponseCallback<CommonRewardVo>) {
        val paramDataDto = ParamDataDto()
        paramDataDto.withdrawId = id
        val parameterDto = ParameterDto(paramDataDto)
        // The body holds only the tap id, sent as UTF-8 JSON.
        val body = parameterDto.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val call = withdrawBusiness.withdraw(body)
        val wrapped = WithdrawRewardCallback(callback)
        call.enqueue(wrapped)
    }

    private class WithdrawTapListCallback(private val callback: app.withdraw.request.ResponseCallback<List<WithdrawTapVo>>) : ApiResponseCallback<WithdrawTapListVo>() {
        override fun onSuccess(vo: WithdrawTapListVo?) {
            // A null result is reported as a failure with null, and an empty list below fails with
            // that empty list.
            if (vo == null) callback.onFail(null)
            vo?.let { data ->
                val items = data.withdrawTapVos
                if (items.isNotEmpty()) {
                    // only the first three taps show all of their conditions
                    var index = 1
                    for (it in items) {
                        // Example: with five taps, taps 1 to 3 get true and taps 4 and 5 get
                        // false.
                        it.isShowAllCondition = index <= 3
                        index++
                    }
                    callback.onSuccess(items)
                } else {
                    callback.onFail(items)
                }
            }
        }

        override fun onError(s: String?) {
            super.onError(s)
            callback.onFail(null)
        }
    }

    private class WithdrawRecordCallback(private val callback: app.withdraw.request.ResponseCallback<List<withdrawRecordVo>>) : ApiResponseCallback<PageResponseModel<withdrawRecordVo>>() {
        override fun onSuccess(model: PageResponseModel<withdrawRecordVo>?) {
            // Unlike the theater wrappers, a null page is passed on as a null list rather than
            // dropped.
            callback.onSuccess(model?.list)
        }

        override fun onError(s: String?) {
            super.onError(s)
            callback.onFail(null)
        }
    }

    private class WithdrawTapListDefaultCallback : app.withdraw.request.ResponseCallback<List<WithdrawTapVo>> {
        override fun onSuccess(list: List<WithdrawTapVo>?) {
            // A null list keeps the earlier value, which after init is the empty list.
            list?.let { listWithdrawTapVo = it }
        }
    }

    private class WithdrawCallback(private val item: WithdrawTapVo) : app.withdraw.request.ResponseCallback<CommonRewardVo> {
        override fun onSuccess(vo: CommonRewardVo?) {
            LoadingDialog.hideLoading()
            vo?.let { AppDataCache.getInstance().applyReward(it) }
            // The count changes on the same object that is then posted, so observers see the new
            // count.
            item.updateExchangeCount()
            withdrawTapVoLiveData.value = item
            WithdrawTips.show("提现成功")
            EventPoster.postBalanceChanged()
        }

        override fun onFail(vo: CommonRewardVo?) {
            LoadingDialog.hideLoading()
        }

        override fun onFailureWithMessage(vo: CommonRewardVo?, msg: String?) {
            super.onFailureWithMessage(vo, msg)
            LoadingDialog.hideLoading()
        }
    }

    private class WithdrawRewardCallback(private val callback: app.withdraw.request.ResponseCallback<CommonRewardVo>) : ApiResponseCallback<CommonRewardVo>() {
        override fun onSuccess(reward: CommonRewardVo?) {
            callback.onSuccess(reward)
        }

        override fun onError(s: String?) {
            super.onError(s)
            // Both failure hooks fire, so a caller that overrides either one learns of the error.
            callback.onFail(null)
            callback.onFailureWithMessage(null, s)
        }
    }
}
