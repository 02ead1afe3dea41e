/*
 * Shows a task screen with a sign-in summary, a user level progress card, a sign-in reward list
 * and a daily welfare task list. Cached values from AppDataCache drive the summary and level card
 * through refreshViews. loadSignAndTasks fills both lists from SignManager and DailyWelfareApi on
 * first data load, whenever the fragment is shown again, and on pull-to-refresh. Both adapters are
 * created lazily and reused, and their click handlers start reward flows whose results pass
 * through applyReward into AppDataCache and the balance view. Task order comes from
 * compareDailyWelfare and is copied into DailyWelfareManager after each load or claim.
 */
package com.velvivo.pandadrama.drama.task.ui.fragment

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.apps.quicklibrary.custom.http.ResponseBean
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity
import com.velvivo.pandadrama.activity.base.BaseBindingFragment
import com.velvivo.pandadrama.data.event.BaseEvent
import com.velvivo.pandadrama.data.event.UserUIEvent
import com.velvivo.pandadrama.data.model.AppResponseDto
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.databinding.SecondTaskFragmentTaskBinding
import com.velvivo.pandadrama.dialog.SecondSignInDialog
import com.velvivo.pandadrama.drama.task.adapter.SecondTaskItemSignInWelfareAdapter
import com.velvivo.pandadrama.drama.task.adapter.SecondTaskItemTaskAdapter
import com.velvivo.pandadrama.drama.task.data.model.DailyWelfareVo
import com.velvivo.pandadrama.drama.task.data.model.SignVo
import com.velvivo.pandadrama.event.UserLevelInfoChangeEvent
import app.context.AppContext
import app.ads.ApiRequest
import app.sign.api.DailyWelfareApi
import app.drama.signin.DailyWelfareManager
import app.drama.signin.SignManager
import app.withdraw.request.ResponseCallback
import app.core.AppDataCache
import app.util.CollectionUtils

class SecondTaskFragment : BaseBindingFragment<SecondTaskFragmentTaskBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Turns DailyWelfareVo.sort into a three-way comparator result: 1 when sort(first, second) is
     * true, -1 when only sort(second, first) is true, and 0 when neither holds. Under sortedWith,
     * a result of 1 places first after second.
     */
    companion object {
        @JvmStatic
        fun compareDailyWelfare(first: DailyWelfareVo, second: DailyWelfareVo): Int =
            if (first.sort(first, second)) 1 else if (first.sort(second, first)) -1 else 0
    }

    /**
     * Created on first use by getOrCreateSignInAdapter, which attaches its item click listener
     * once.
     */
    lateinit var mSecondTaskItemSignInWelfareAdapter: SecondTaskItemSignInWelfareAdapter
    /**
     * Follows the same lazy pattern through getTaskAdapter.
     */
    lateinit var mSecondTaskItemTaskAdapter: SecondTaskItemTaskAdapter
    /**
     * The level button's listener is not set here; refreshLevel attaches it only when the user is
     * below the max level.
     */
    override fun initView() {
        binding.tvSignInOperate.setOnClickListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Cached values are drawn first, then the lists are requested; the two steps do not depend on
     * each other.
     */
    override fun initData() {
        //更新数据
        refreshViews()
        //服务器请求数据
        loadSignAndTasks()
    }

    override fun releaseViews() {

    }

    /**
     * Both ids reach this method because the fragment itself is passed as the click listener.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_sign_in_operate -> {
                //显示签到弹框
                showSignInDialog()
            }
            R.id.tv_level_operate -> {
                DramaMoneyMainDramaActivity.startAtPosition(context, 1)
            }
        }
    }

    /**
     * Only the hidden-to-visible change reloads the lists; refreshViews is not rerun here, so the
     * level and sign-in cards change only on events or in initData.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) { // 当 Fragment 可见时
            // 初始化数据
            loadSignAndTasks()
        }
    }


    /**
     * This is the only place in the class that clears the pull-to-refresh spinner, so a refresh
     * started in onRefresh keeps spinning until a UserUIEvent arrives.
     */
    override fun onMessageEvent(event: BaseEvent?) {
        super.onMessageEvent(event)
        if (event is UserUIEvent) {
            binding.swipeRefresh.isRefreshing = false
            refreshViews()
        } else if (event is UserLevelInfoChangeEvent) {
            refreshViews()
        }
    }

    /**
     * User info and lists are requested side by side; card text is not redrawn here but in
     * onMessageEvent.
     */
    override fun onRefresh() {
        //刷新用户数据
        ApiRequest.fetchUserInfo(mActivity)
        //刷新UI
        loadSignAndTasks()
    }


    /**
     * 更新 UI
     * 调用时机：
     * 1. 本页面刚开始展示数据时
     * 2. 收到用户相关事件时
     */
    private fun refreshViews() {
        refreshSignIn()
        refreshLevel()
    }

    /**
     * Shows the absolute sign-in day count and the reward for today's slot in a seven-day cycle.
     * When SignManager has no primary signs cached, it fetches the list first and fills the hint
     * in the callback.
     */
    private fun refreshSignIn() {
        val absDays = AppDataCache.getInstance().getAbsSignDayNum()
        binding.tvSignInTitleMiddle.text =
            AppContext.getString(R.string.second_task_sign_in_title_middle, absDays)
        // Day index within the weekly cycle, e.g. 9 signed days gives slot 2 and 14 gives slot 0.
        val position = absDays % 7
        if (CollectionUtils.isEmpty(SignManager.primarySigns)) {
            SignManager.fetchSignList(object : ResponseCallback<List<SignVo>> {
                override fun onSuccess(vo: List<SignVo>?) {
                    super.onSuccess(vo)
                    // rewardNum is divided by 100 for display, so 250 is shown as 2.5.
                    val sign = SignManager.primarySigns.get(position)
                    binding.tvSignInHint.text = AppContext.getString(
                        R.string.second_task_sign_in_hint, sign.rewardNum.div(100.00)
                    )
                }

            })
        } else {
            val sign = SignManager.primarySigns.get(position)
            binding.tvSignInHint.text = AppContext.getString(
                R.string.second_task_sign_in_hint, sign.rewardNum.div(100.00)
            )
        }
    }

    /**
     * Progress is measured from the current level's starting episode count up to the next level's
     * threshold.
     */
    private fun refreshLevel() {
        val levelInfo = AppDataCache.getInstance().getLevelInfo()

        // Example: upgrade 50, current 20 and played 35 give a total of 30, progress of 15,
        // remaining of 15 and a rate of 50.
        var totalProgress = levelInfo.upgradeEpisodeNum - levelInfo.currentEpisodeNum
        var currentProgress = AppDataCache.getInstance().getPlayletNum() -
                levelInfo.currentEpisodeNum
        val remainingProgress = totalProgress - currentProgress

        // At max level the button is disabled and the bar is forced to 1 of 1, which fills it and
        // reads 100.
        if (levelInfo.isMax) {
            binding.tvLevelOperate.text =
                AppContext.getString(R.string.second_task_level_operate_max)
            binding.tvLevelOperate.isEnabled = false
            binding.tvLevelHint.text =
                AppContext.getString(R.string.second_task_level_operate_max)
            totalProgress = 1
            currentProgress = 1
        } else {
            binding.tvLevelOperate.text =
                AppContext.getString(R.string.second_task_level_operate)
            binding.tvLevelOperate.isEnabled = true
            // Attached on each non-max refresh; this is what makes tv_level_operate reach onClick.
            binding.tvLevelOperate.setOnClickListener(this@SecondTaskFragment)
            binding.tvLevelHint.text = AppContext.getString(
                R.string.second_task_level_hint,
                remainingProgress,
                AppDataCache.getInstance().getUserLevel().plus(1)
            )
        }
        binding.tvLevelTitle.text = AppContext.getString(
            R.string.second_task_level_title,
            AppDataCache.getInstance().getUserLevel()
        )
        binding.pbLevelProgress.max = totalProgress
        binding.pbLevelProgress.progress = currentProgress

        // Float math keeps fractions, e.g. 1 of 8 gives 12.5.
        val rate = currentProgress * 100f / totalProgress
        binding.tvLevelPercent.text =
            AppContext.getString(R.string.second_task_level_percent, formatPercent(rate))
    }

    /**
     * Caps the rate at 100 and drops the decimal part only when it is zero: 50.0 gives "50", 12.5
     * gives "12.5" and 130.0 gives "100".
     */
    private fun formatPercent(rate: Float): String {
        val percent = rate.coerceAtMost(100f)
        val intPart = percent.toInt()
        return if (percent > intPart) percent.toString() else intPart.toString()
    }

    /**
     * Fills the sign-in list from SignManager.secondarySigns, fetching first if it is empty, then
     * requests daily welfare tasks. Errors from the task request are ignored and leave the list
     * unchanged.
     */
    private fun loadSignAndTasks() {
        //加载签到数据
        if (CollectionUtils.isEmpty(SignManager.secondarySigns)) {
            SignManager.fetchSignList(object : ResponseCallback<List<SignVo>> {
                override fun onSuccess(vo: List<SignVo>?) {
                    super.onSuccess(vo)
                    // The adapter is assigned to the RecyclerView again after each data set, which
                    // binds it on the first load.
                    getOrCreateSignInAdapter().dataHolder.setDataList(SignManager.secondarySigns)
                    binding.rvSignIn.adapter = getOrCreateSignInAdapter()
                }

            })
        } else {
            getOrCreateSignInAdapter().dataHolder.setDataList(SignManager.secondarySigns)
            binding.rvSignIn.adapter = getOrCreateSignInAdapter()
        }
        //加载签到任务数据
        DailyWelfareApi.fetchList(mContext, object : lib.common.base.core.http.ResponseCallback<Any?> {
            override fun onSuccessResponse(result: Any?) {
                if (result != null) {
                    // The response is cast to a list wrapper; when its data is empty according to
                    // CollectionUtils, the adapter and manager keep their old tasks.
                    val resp = result as AppResponseDto<List<DailyWelfareVo>>
                    val data = resp.data
                    if (!CollectionUtils.isEmpty(data)) {
                        // The same sorted list goes to the adapter and to DailyWelfareManager, so
                        // both hold one order.
                        val taskList = sortWelfareList(data)
                        getTaskAdapter().dataHolder.setDataList(taskList)
                        binding.rvTaskContent.adapter = getTaskAdapter()
                        //更新管理器中的任务数据
                        DailyWelfareManager.updateTasks(taskList)
                    }
                }
            }

            override fun onErrorResponse(message: ResponseBean?) {
            }

        })
    }

    /**
     * sortedWith returns a new list and is stable, so tasks that compare as 0 keep their server
     * order.
     */
    private fun sortWelfareList(rawData: List<DailyWelfareVo>): List<DailyWelfareVo> {
        // 按 DailyWelfareVo.sort 的比较结果排序任务列表
        return rawData.sortedWith(Comparator { first, second ->
            compareDailyWelfare(first, second)
        })
    }



    /**
     * Updates cached user data first, then passes only this reward's moneyThisTime to the balance
     * view.
     */
    private fun applyReward(reward: CommonRewardVo) {
        AppDataCache.getInstance().applyReward(reward)
        binding.viewUserBalance.updateBalance(reward.moneyThisTime)
    }

    /**
     * Builds the sign-in adapter once. Clicks on cl_bg start SignManager's reward ad flow for that
     * sign entry, tagged with the "sp004" value.
     */
    private fun getOrCreateSignInAdapter(): SecondTaskItemSignInWelfareAdapter {
        if (!::mSecondTaskItemSignInWelfareAdapter.isInitialized) {
            mSecondTaskItemSignInWelfareAdapter = SecondTaskItemSignInWelfareAdapter()
            mSecondTaskItemSignInWelfareAdapter.itemEvents.setOnItemClickListener { view: View, data: SignVo, position: Int ->
                if (view.id == R.id.cl_bg) {
                    SignManager.showRewardAdForSign(mActivity,
                        data,
                        "sp004", object : ResponseCallback<CommonRewardVo> {
                            override fun onSuccess(result: CommonRewardVo?) {
                                super.onSuccess(result)
                                if (result != null) {
                                    applyReward(result)
                                }
                                // The entry is marked as signed even when the result is null. The
                                // row is redrawn by looking up its current index in the adapter
                                // list.
                                data.setSignToTrue()
                                val index =
                                    getOrCreateSignInAdapter().dataHolder.dataList.indexOf(data)
                                getOrCreateSignInAdapter().notifyItemChanged(index)
                            }

                        })
                }
            }
        }
        return mSecondTaskItemSignInWelfareAdapter
    }

    /**
     * Builds the task adapter once. Clicks on tv_operate either claim a completed task or, for an
     * incomplete one, open the main activity at a position chosen by task type; types outside 1 to
     * 5 do nothing.
     */
    private fun getTaskAdapter(): SecondTaskItemTaskAdapter {
        if (!::mSecondTaskItemTaskAdapter.isInitialized) {
            mSecondTaskItemTaskAdapter = SecondTaskItemTaskAdapter()
            mSecondTaskItemTaskAdapter.itemEvents.setOnItemClickListener { view: View, item: DailyWelfareVo, position: Int ->
                if (view.id == R.id.tv_operate) {
                    // 已完成则领取奖励，否则跳转到主页面对应位置
                    when (item.taskType) {
                        // Type 1 has no navigation, so a click on an incomplete type 1 task is
                        // ignored.
                        1 -> {
                            if (item.isComplete) {
                                claimTaskReward(item.taskType)
                            }
                        }

                        2 -> {
                            if (item.isComplete) {
                                claimTaskReward(item.taskType)
                            } else {
                                DramaMoneyMainDramaActivity.startAtPosition(context, 1)
                            }
                        }

                        3 -> {
                            if (item.isComplete) {
                                claimTaskReward(item.taskType)
                            } else {
                                DramaMoneyMainDramaActivity.startAtPosition(context, 1)
                            }
                        }

                        // Type 4 is the only type that opens position 3; types 2, 3 and 5 open
                        // position 1.
                        4 -> {
                            if (item.isComplete) {
                                claimTaskReward(item.taskType)
                            } else {
                                DramaMoneyMainDramaActivity.startAtPosition(context, 3)
                            }
                        }

                        5 -> {
                            if (item.isComplete) {
                                claimTaskReward(item.taskType)
                            } else {
                                DramaMoneyMainDramaActivity.startAtPosition(context, 1)
                            }
                        }
                    }
                }
            }
        }
        return mSecondTaskItemTaskAdapter
    }


    /**
     * The dialog reports the reward through the callback; a null result changes nothing here.
     */
    private fun showSignInDialog() {
        SecondSignInDialog.showDialog(mActivity, object : ResponseCallback<CommonRewardVo> {
            override fun onSuccess(result: CommonRewardVo?) {
                super.onSuccess(result)
                if (result != null) {
                    applyReward(result)
                }
            }
        })
    }

    /**
     * Plays the task's reward ad through DailyWelfareManager, then writes the returned counters
     * into the manager's entry for this type. It then re-sorts the adapter list, syncs it back to
     * the manager and applies the reward.
     */
    private fun claimTaskReward(taskType: Int) {
        DailyWelfareManager.watchAdForTask(mActivity, taskType,
            object : ResponseCallback<CommonRewardVo> {
                override fun onSuccess(result: CommonRewardVo?) {
                    super.onSuccess(result)
                    if (result != null) {
                        // remark carries two comma-separated integers, the completed count and
                        // then the completion flag, e.g. "3,1" sets completeTaskNum to 3 and
                        // dailyTaskCompleteFlag to 1.
                        val statsData = result.remark.split(",")
                        val completeTaskNum = statsData[0]
                        val dailyTaskCompleteFlag = statsData[1]

                        // taskMap is keyed by task type; when no entry exists, both assignments
                        // are skipped through the ?. operator.
                        val vo = DailyWelfareManager.taskMap.get(taskType)
                        vo?.completeTaskNum = completeTaskNum.toInt()
                        vo?.dailyTaskCompleteFlag = dailyTaskCompleteFlag.toInt()

                        // The adapter's current list is re-sorted with compareDailyWelfare and
                        // replaces both the adapter data and the manager's tasks.
                        val currentList = getTaskAdapter().dataHolder.dataList
                        val orderList = sortWelfareList(currentList)
                        getTaskAdapter().dataHolder.setDataList(orderList)
                        //更新管理器中的任务数据
                        DailyWelfareManager.updateTasks(orderList)
                        applyReward(result)
                    }
                }
            })
    }
}
