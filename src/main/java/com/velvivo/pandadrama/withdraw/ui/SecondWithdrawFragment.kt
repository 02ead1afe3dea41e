/*
 * Renders a withdrawal screen: the user's header, a top board with level progress, balance and the
 * withdrawable amount, a single-select list of withdrawal tiers, the requirement cards for the
 * chosen tier, and rule text fetched from the server. Tier data comes from WithdrawRepository and
 * user figures from AppDataCache. A tier reaching updateForTap, whether from a row selection, the
 * repository's LiveData or a top-board redraw, refreshes the cards and recomputes withdrawAmount.
 * withdraw() later reads that amount. Event-bus messages and pull-to-refresh trigger reloads of
 * the user info, rules and tier list.
 */
package com.velvivo.pandadrama.withdraw.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.activity.SecondSettingActivity
import com.velvivo.pandadrama.activity.base.BaseBindingFragment
import com.velvivo.pandadrama.advise.ui.activity.FeedbackStarVillageActivity
import com.velvivo.pandadrama.data.event.BaseEvent
import com.velvivo.pandadrama.data.event.UserUIEvent
import com.velvivo.pandadrama.data.model.ParamDataDto
import com.velvivo.pandadrama.data.model.ParameterDto
import com.velvivo.pandadrama.data.model.RuleVo
import com.velvivo.pandadrama.databinding.SecondWithdrawFragmentWithdrawBinding
import com.velvivo.pandadrama.event.BalanceChangedEvent
import com.velvivo.pandadrama.event.UserLevelInfoChangeEvent
import com.velvivo.pandadrama.withdraw.adapter.WithdrawItemAdapter
import com.velvivo.pandadrama.withdraw.data.WithdrawTapVo
import com.velvivo.pandadrama.withdraw.viewmodel.WithdrawFragmentViewModel
import com.zhang.library.adapter.callback.SelectManager

import app.context.AppContext

import app.ads.ApiRequest
import app.core.AppDataCache
import app.core.BusinessUtil
import app.core.ImageLoader
import app.drama.WithdrawTips
import app.drama.callback.ApiResponseCallback
import app.drama.core.withdraw.api.WithdrawApi
import app.network2.RetrofitClient
import app.withdraw.request.ResponseCallback
import app.withdraw.request.WithdrawRepository

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SecondWithdrawFragment : BaseBindingFragment<SecondWithdrawFragmentWithdrawBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared state between updateForTap, which writes it, and withdraw(), which checks it against
     * 0.1 and submits it, so it always reflects the last tier passed to updateForTap.
     */
    private var withdrawAmount = 0.0
    private lateinit var withdrawAdapter: WithdrawItemAdapter
    /**
     * Set only by onItemSelected; showTaps reads its stored index so the same position is
     * reselected after the list is replaced.
     */
    private var selectedTap: WithdrawTapVo? = null

    /**
     * Hands the new list to the adapter, then reselects either the remembered tier's index or
     * position 0, so a tier is selected whenever taps are shown.
     */
    fun showTaps(tapList: List<WithdrawTapVo>) {
        getWithdrawAdapter().g().b(tapList)
        if (selectedTap != null) {
            getWithdrawAdapter().h().j(selectedTap?.index ?: 0, true)
        } else {
            getWithdrawAdapter().h().j(0, true)
        }
    }

    /**
     * initViews runs before updateUserInfo, so the recycler already holds the adapter when
     * updateTopBoard reads the current selection from it.
     */
    override fun initData() {
        val viewModel = ViewModelProvider(this)[WithdrawFragmentViewModel::class.java]
        initViews()
        updateUserInfo()
        observeSelectedVo()
    }

    /**
     * Every listener is this fragment; onClick dispatches by view id and onRefresh handles the
     * swipe gesture.
     */
    override fun initView() {
        binding.ivSetting.setOnClickListener(this@SecondWithdrawFragment)
        binding.tvWithdrawRecord.setOnClickListener(this@SecondWithdrawFragment)
        binding.ivHead.setOnClickListener(this@SecondWithdrawFragment)
        binding.tvWithdrawOperateBg.setOnClickListener(this@SecondWithdrawFragment)
        binding.swipeRefresh.setOnRefreshListener(this@SecondWithdrawFragment)
        binding.tvFeedback.setOnClickListener(this@SecondWithdrawFragment)
    }


    /**
     * Observing with the fragment as lifecycle owner ties delivery to this fragment's lifecycle.
     */
    fun observeSelectedVo() {
        WithdrawRepository.withdrawTapVoLiveData.observe(this) {
            onSelectedVoChanged(it)
        }
    }

    /**
     * Null values are ignored; otherwise the matching row is redrawn and the cards and amount
     * follow the new value.
     */
    fun onSelectedVoChanged(selectedVo: WithdrawTapVo?) {
        selectedVo?.let {
            val index = getWithdrawAdapter().g().indexOf(it)
            getWithdrawAdapter().notifyItemChanged(index)
            // 更新条件和可提现数额
            updateForTap(it)

        }
    }

    /**
     * Fills the header from AppDataCache, with a placeholder avatar until the image loads, then
     * redraws the top board, which also recomputes the amount for the selected tier.
     */
    fun updateUserInfo() {
        ImageLoader.loadImageWithPlaceholder(
            mContext, AppDataCache.getInstance().headAvatar,
            binding.ivHead, R.mipmap.morentouxiang
        )
        binding.tvUserName.setText(AppDataCache.getInstance().nickname)
        binding.tvUserId.setText(
            AppContext.getString(R.string.second_withdraw_user_info_id, AppDataCache.getInstance().accountCode)
        )
        // 顶部提示赋值
        updateTopBoard()
    }


    /**
     * Clamps at 100 and truncates: part 3 of 5 gives "60", 2 of 3 gives "66", and 7 of 5 gives
     * "100".
     */
    fun formatPercent(part: Int, total: Int): String {
        val percent: Float = 100f.coerceAtMost(part * 100f / total)
        return percent.toInt().toString()
    }

    /**
     * Picks one of three layouts: no requirements shows only a "no threshold" card;
     * isShowAllCondition shows a card for each non-zero requirement; otherwise only the level card
     * is shown.
     */
    fun updateConditions(vo: WithdrawTapVo) {
        val userLevel = AppDataCache.getInstance().getUserLevel()
        // All three requirements zero means the tier is open to everyone, so the other two cards
        // are hidden and the method returns early.
        if (vo.requireUserLevel == 0 && vo.requireTodayVideoNum == 0 && vo.requireTodayEpisodeNum == 0) {
            // 不需要任何条件的
            binding.includeSecondCondition.root.visibility = View.GONE
            binding.includeThirdCondition.root.visibility = View.GONE
            binding.includeFirstCondition.root.visibility = View.VISIBLE
            binding.includeFirstCondition.tvConditionTitle.text =
                AppContext.getString(R.string.second_withdraw_withdraw_condition_none_door_sill_title)
            // 整数比例不显示小数
            binding.includeFirstCondition.tvConditionDetail.text =
                AppContext.getString(
                    R.string.second_withdraw_withdraw_condition_none_door_sill,
                    formatNumber(vo.percent)
                )
            // Max and progress both 1 draw a full bar, matching the fixed 100 shown as the
            // percentage.
            binding.includeFirstCondition.pbProgress.max = 1
            binding.includeFirstCondition.pbProgress.progress = 1
            binding.includeFirstCondition.tvPercent.text =
                AppContext.getString(R.string.second_withdraw_withdraw_condition_percent, 100)
            return
        }

        if (vo.isShowAllCondition) {
            // Each of the three checks below hides its own card when the requirement is 0, so
            // cards left visible by an earlier tier do not linger.
            if (vo.requireUserLevel != 0) {
                binding.includeFirstCondition.root.visibility = View.VISIBLE
                binding.includeFirstCondition.tvConditionTitle.text =
                    AppContext.getString(
                        R.string.second_withdraw_withdraw_condition_level_title,
                        vo.requireUserLevel,
                        formatNumber(vo.percent)
                    )
                binding.includeFirstCondition.tvConditionDetail.text =
                    AppContext.getString(
                        R.string.second_withdraw_withdraw_condition_level,
                        userLevel,
                        WithdrawRepository.getRemainingUpgradeEpisodes(),
                        userLevel + 1
                    )
                // The bar is scaled to the required level: required 5 with user level 3 draws 3/5
                // and shows "60".
                binding.includeFirstCondition.pbProgress.max = vo.requireUserLevel
                binding.includeFirstCondition.pbProgress.progress = userLevel
                binding.includeFirstCondition.tvPercent.text =
                    AppContext.getString(
                        R.string.second_withdraw_withdraw_item_percent,
                        formatPercent(userLevel, vo.requireUserLevel)
                    )
            }else{
                binding.includeFirstCondition.root.visibility = View.GONE
            }

            if (vo.requireTodayVideoNum != 0) {
                // 展示今日视频提现限制
                binding.includeSecondCondition.root.visibility = View.VISIBLE
                binding.includeSecondCondition.tvConditionTitle.text =
                    AppContext.getString(R.string.second_withdraw_withdraw_condition_video_title, vo.requireTodayVideoNum)
                binding.includeSecondCondition.tvConditionDetail.text =
                    AppContext.getString(
                        R.string.second_withdraw_withdraw_condition_video,
                        AppDataCache.getInstance().todayVideoNum
                    )
                // Same scaling for today's videos: 4 watched of 10 required draws 4/10 and shows
                // "40".
                binding.includeSecondCondition.pbProgress.max = vo.requireTodayVideoNum
                binding.includeSecondCondition.pbProgress.progress =
                    AppDataCache.getInstance().todayVideoNum
                binding.includeSecondCondition.tvPercent.text =
                    AppContext.getString(
                        R.string.second_withdraw_withdraw_item_percent,
                        formatPercent(
                            AppDataCache.getInstance().todayVideoNum, vo.requireTodayVideoNum
                        )
                    )
            }else{
                binding.includeSecondCondition.root.visibility = View.GONE
            }

            if (vo.requireTodayEpisodeNum != 0) {
                // 展示每日集数提现限制
                binding.includeThirdCondition.root.visibility = View.VISIBLE
                binding.includeThirdCondition.tvConditionTitle.text = AppContext.getString(
                    R.string.second_withdraw_withdraw_condition_episode_title, vo.requireTodayEpisodeNum
                )
                binding.includeThirdCondition.tvConditionDetail.text = AppContext.getString(
                    R.string.second_withdraw_withdraw_condition_episode,
                    AppDataCache.getInstance().dailyPlayletNum
                )
                // Same scaling for today's episodes, using dailyPlayletNum as the count.
                binding.includeThirdCondition.pbProgress.max = vo.requireTodayEpisodeNum
                binding.includeThirdCondition.pbProgress.progress =
                    AppDataCache.getInstance().dailyPlayletNum
                binding.includeThirdCondition.tvPercent.text = AppContext.getString(
                    R.string.second_withdraw_withdraw_item_percent,
                    formatPercent(
                        AppDataCache.getInstance().dailyPlayletNum, vo.requireTodayEpisodeNum
                    )
                )
            }else{
                binding.includeThirdCondition.root.visibility = View.GONE
            }
        } else {
            // 走的规则级别限制，只展示用户的等级进度
            binding.includeFirstCondition.root.visibility = View.VISIBLE
            binding.includeSecondCondition.root.visibility = View.GONE
            binding.includeThirdCondition.root.visibility = View.GONE
            binding.includeFirstCondition.root.visibility = View.VISIBLE
            // Same level card as in the all-conditions branch, but shown here regardless of
            // whether requireUserLevel is 0.
            binding.includeFirstCondition.tvConditionTitle.text =
                AppContext.getString(
                    R.string.second_withdraw_withdraw_condition_level_title,
                    vo.requireUserLevel,
                    formatNumber(vo.percent)
                )
            binding.includeFirstCondition.tvConditionDetail.text =
                AppContext.getString(
                    R.string.second_withdraw_withdraw_condition_level,
                    userLevel,
                    WithdrawRepository.getRemainingUpgradeEpisodes(),
                    userLevel + 1
                )
            binding.includeFirstCondition.pbProgress.max = vo.requireUserLevel
            binding.includeFirstCondition.pbProgress.progress = userLevel
            binding.includeFirstCondition.tvPercent.text =
                AppContext.getString(
                    R.string.second_withdraw_withdraw_item_percent,
                    formatPercent(userLevel, vo.requireUserLevel)
                )
        }
    }

    /**
     * Only a value with a fractional part above its integer keeps Float.toString: 5.0f gives "5"
     * and 2.5f gives "2.5".
     */
    fun formatNumber(number: Float): String {
        /*x.0特殊则显示为 x, 其它显示为 x.x*/
        val intNumber = number.toInt()
        return if (number > intNumber) {
            number.toString()
        } else {
            intNumber.toString()
        }

    }

    fun updateTopBoard() {
        /* 满级时直接给出满级文案 */
        val levelInfoDto = AppDataCache.getInstance().levelInfo
        // Reduces algebraically to upgradeEpisodeNum minus playletNum: upgrade 50, current 20 and
        // played 35 gives 50 - 20 - 15 = 15 episodes left.
        val remainderEpisodes = (levelInfoDto.upgradeEpisodeNum
                - levelInfoDto.currentEpisodeNum
                - (AppDataCache.getInstance().playletNum - levelInfoDto.currentEpisodeNum))
        val userLevel = AppDataCache.getInstance().userLevel
        val contentTran: String =
            if (levelInfoDto.isMax) {
                AppContext.getString(R.string.second_withdraw_top_board_title_max, userLevel)
            } else {
                AppContext.getString(
                    R.string.second_withdraw_top_board_title,
                    userLevel,
                    remainderEpisodes,
                    userLevel + 1
                )
            }

        val userLevelStr = userLevel.toString()
        // Finds the first occurrence of the level digits in the formatted text,
        // case-insensitively; the colour span starts there.
        val indexStart = contentTran.indexOf(userLevelStr, 0, false)

        // 等级数字标红：
        val spanTv = SpannableString(contentTran)
        spanTv.setSpan(
            ForegroundColorSpan(Color.parseColor("#C40612")),
            indexStart, indexStart + userLevelStr.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTopBoardTitle.text = spanTv
        // gold is held in hundredths and shown divided by 100.0, so 12345 displays as 123.45.
        val gold = AppDataCache.getInstance().gold
        binding.tvTopBoardFirstContent.text =
            AppContext.getString(R.string.second_withdraw_top_board_first_content, gold / 100.0)
        // 更新顶部板块中的可提现纯数字显示
        val curSelectedVo = getWithdrawAdapter().h().h() as WithdrawTapVo?
        if (curSelectedVo != null) {
            updateForTap(curSelectedVo)
        }
    }

    /**
     * Created lazily, once; every later call returns the same adapter, set to single selection,
     * with clicks routed to onItemClick and selection changes to onItemSelected.
     */
    fun getWithdrawAdapter(): WithdrawItemAdapter {
        if (!::withdrawAdapter.isInitialized) {
            withdrawAdapter = WithdrawItemAdapter()
            withdrawAdapter.h().l(SelectManager.SelectMode.SINGLE)
            withdrawAdapter.i().a { view: View?, vo: WithdrawTapVo?, position: Int ->
                onItemClick(
                    view,
                    vo,
                    position
                )
            }
            withdrawAdapter.h().i { vo, isSelected ->
                onItemSelected(vo as WithdrawTapVo?, isSelected)
            }
        }
        return withdrawAdapter!!

    }

    /**
     * Only forwards the clicked tier to the adapter with true; the screen itself is updated in
     * onItemSelected, not here.
     */
    fun onItemClick(view: View?, vo: WithdrawTapVo?, position: Int) {
        withdrawAdapter.h().k(vo, true)
    }

    /**
     * Both selection and deselection redraw the row, but only a selection stores the position on
     * the vo, remembers it, and refreshes the cards and amount.
     */
    fun onItemSelected(vo: WithdrawTapVo?, isSelected: Boolean) {
        val index: Int = withdrawAdapter.g().indexOf(vo)
        withdrawAdapter.notifyItemChanged(index)
        if (isSelected && vo != null) {
            vo.index = index
            selectedTap = vo
            updateForTap(vo)
        }
    }

    /**
     * Truncates to two decimals rather than rounding: gold 12345 at 33 percent gives 4073.85,
     * truncated to 4073, then 40.73.
     */
    fun updateForTap(vo: WithdrawTapVo) {
        // 条件：
        updateConditions(vo)
        // 顶部模块：可提现数额
        val percent = vo.percent
        // 取两位小数(舍)
        withdrawAmount = ((AppDataCache.getInstance()
            .gold * percent / 100.0).toInt()) / 100.0
        binding.tvTopBoardSecondContentCenter.text = String.format("%.2f", withdrawAmount)
    }

    /**
     * Reuses the repository's cached tier list when it is non-empty and fetches only otherwise;
     * the rule text is fetched every time.
     */
    fun initViews() {
        binding.rvWithdrawConfig.adapter = getWithdrawAdapter()
        if (!WithdrawRepository.listWithdrawTapVo.isEmpty()) {
            showTaps(WithdrawRepository.listWithdrawTapVo)
        } else {
            loadTapList()
        }
        // 规则
        binding.tvRule.movementMethod = ScrollingMovementMethod()
        loadRule()
    }

    /**
     * Posts a JSON body built from ParameterDto's toString with id 1 and shows the returned rule
     * as HTML; a null result leaves the previous text in place.
     */
    fun loadRule() {
        val param = ParamDataDto()
        param.id = 1
        val pageParameter = ParameterDto(param)
        val jsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = pageParameter.toString().toRequestBody(jsonType)
        RetrofitClient.getInstance().create(WithdrawApi::class.java).getRule(body)
            .enqueue(object : ApiResponseCallback<RuleVo>() {
                override fun onSuccess(t: RuleVo?) {
                    // On API 24 and above the two-argument fromHtml with flag 0 is used; older
                    // versions only have the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        t?.let { binding.tvRule.text = Html.fromHtml(it.rule, 0)
                        }
                    } else {
                        t?.let { binding.tvRule.text = Html.fromHtml(it.rule) }
                    }
                }
            })

    }

    /**
     * The two callbacks below are where the swipe-refresh spinner is turned off, on both success
     * and failure; null data leaves the current list unchanged.
     */
    fun loadTapList() {
        // 更新提现档位列表
        WithdrawRepository.fetchTapList(object : ResponseCallback<List<WithdrawTapVo>> {
            override fun onSuccess(data: List<WithdrawTapVo>?) {
                binding.swipeRefresh.isRefreshing = false
                data?.let { showTaps(it) }

            }

            override fun onFail(response: List<WithdrawTapVo>?) {
                super.onFail(response)
                binding.swipeRefresh.isRefreshing = false
            }
        })
    }

    override fun releaseViews() {
    }

    /**
     * Clicks on views other than the five registered ids are passed to the superclass only.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_setting -> {
                mContext.startActivity(Intent(mContext, SecondSettingActivity::class.java))
            }

            R.id.tv_withdraw_record -> {
                // 提现记录页面
                mContext.startActivity(Intent(mContext, SecondWithdrawRecordActivity::class.java))
            }

            // The avatar tap does something only when WeChat is not yet bound, opening the
            // agreement dialog.
            R.id.iv_head -> {
                if (!AppDataCache.getInstance().hasBindWeChat()) {
                    BusinessUtil.showAgreementDialog(mActivity)
                }
            }

            R.id.tv_withdraw_operate_bg -> {
                withdraw()
            }

            R.id.tv_feedback -> {
                mContext.startActivity(Intent(mContext, FeedbackStarVillageActivity::class.java))
            }
        }
    }

    /**
     * Only requests fresh user info; the refresh spinner is cleared by the loadTapList callbacks,
     * not here.
     */
    override fun onRefresh() {
        //更新用户信息
        ApiRequest.fetchUserInfo(mContext)
    }

    /**
     * A user update reloads everything: header, rules and tiers. Level and balance changes only
     * redraw the top board, which also recomputes the amount for the selected tier.
     */
    override fun onMessageEvent(baseEvent: BaseEvent?) {
        super.onMessageEvent(baseEvent)
        if (baseEvent is UserUIEvent) {
            updateUserInfo()
            // 更新提现规则
            loadRule()
            // 更新提现档位列表
            loadTapList()
        } else if (baseEvent is UserLevelInfoChangeEvent) {
            updateTopBoard()
        } else if (baseEvent is BalanceChangedEvent) {
            // 顶部金额变化
            updateTopBoard()
        }

    }

    /**
     * The order of checks matters: an amount below 0.1 is rejected first, then a tier at its daily
     * exchange limit. Only then are the selected tier and the last computed amount passed to
     * WithdrawRepository.tryWithdraw.
     */
    fun withdraw() {
        val curSelectedVo = getWithdrawAdapter().h().h() as WithdrawTapVo?
        if (withdrawAmount < 0.1) {
            WithdrawTips.show("余额不足0.1元\n快去观剧赚钱吧~")
            return
        } else if (curSelectedVo!!.isExchangeLimited) {
            WithdrawTips.show("今日次数上限\n明日再来")
            return
        } else {
            WithdrawRepository.tryWithdraw(
                mActivity,
                curSelectedVo, withdrawAmount
            )
        }
    }


}
