/*
 * Shows the balance held in AppDataCache.gold and a hint about how many episodes remain until the
 * next level, and animates reward gains. The constructor inflates the binding, applies the theme
 * attribute, wires the listeners and runs a first refreshBalance. updateBalance starts a chain:
 * the reward view's animation end plays the lottie fly, and the fly's end hides it and posts a
 * balance change through EventPoster. While attached, the view listens on the default EventBus and
 * redraws the hint or the number when level or balance events arrive.
 */
package com.velvivo.pandadrama.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity
import com.velvivo.pandadrama.data.event.BaseEvent
import com.velvivo.pandadrama.databinding.SecondViewUserBalanceBinding
import com.velvivo.pandadrama.event.BalanceChangedEvent
import com.velvivo.pandadrama.event.UserLevelInfoChangeEvent
import app.context.AppContext
import lib.app.core.util.format.MoneyFormatter
import app.core.AppDataCache
import app.core.EventPoster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondUserBalanceView : ConstraintLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates straight into this layout as parent. It must run first because mBinding is
        // lateinit and every later step reads it.
        mBinding = SecondViewUserBalanceBinding.inflate(LayoutInflater.from(context), this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SecondUserBalanceView)

        // first attribute of SecondUserBalanceView: the theme name ("yellow" or "red")
        typedArray.getString(0).let {
            if (it == "yellow") {
                mBinding.tvRedWithdraw.isSelected = true
                mBinding.tvRedWithdraw.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvRedWithdraw.setTextColor(Color.parseColor("#000000"))
            } else if (it == "red") {
                mBinding.tvRedWithdraw.isSelected = false
                mBinding.tvRedWithdraw.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvRedWithdraw.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        typedArray.recycle()
        initListeners()
        refreshBalance()
    }

    lateinit var mBinding: SecondViewUserBalanceBinding


    /**
     * The postfix is set here, while the event path later calls setNumber with only the bare
     * formatted number.
     */
    fun refreshBalance() {
        updateHintText()
        mBinding.tvRedNum.setPostfixString("元")
        val showMoney = MoneyFormatter.format(AppDataCache.instance.gold.toLong())
        mBinding.tvRedNum.text = "${showMoney}元"
    }

    fun initListeners() {
        mBinding.tvRedWithdraw.setOnClickListener(this)
        mBinding.rewardComposeView.setAnimatorEndCallback {
            playRewardFly()
        }
        mBinding.lottieRewardFly.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mBinding.lottieRewardFly.visibility = View.GONE
                EventPoster.postBalanceChanged()
            }
        })
    }

    /**
     * Zero or negative amounts are dropped, so no animation and no balance post happen. A positive
     * amount starts the reward animation, whose end leads to playRewardFly.
     */
    fun updateBalance(money: Int) {
        if (money <= 0) return
        mBinding.rewardComposeView.showReward(money)
    }


    /**
     * This pairs with attach and detach. EventBus rejects registering the same object twice, so
     * register and unregister calls must alternate.
     */
    fun setEventBusRegistered(registered: Boolean) {
        if (registered) {
            EventBus.getDefault().register(this)
        } else {
            EventBus.getDefault().unregister(this)
        }
    }

    fun playRewardFly() {
        mBinding.lottieRewardFly.visibility = View.VISIBLE
        mBinding.lottieRewardFly.playAnimation()
    }

    /**
     * currentEpisodeNum cancels out, so the count equals upgradeEpisodeNum minus playletNum. With
     * upgrade 30, current 10 and total 18, remainCoins is 8 and the result is 30 - 10 - 8 = 12.
     */
    fun updateHintText() {
        val data = AppDataCache.instance.levelInfo
        val totalEpisodeNum = AppDataCache.instance.playletNum
        val lastlevelEpisodeNum = data.currentEpisodeNum
        val remainCoins = totalEpisodeNum - lastlevelEpisodeNum
        val needRemainCoins =
            (data.upgradeEpisodeNum - data.currentEpisodeNum - remainCoins).toString()
        val hintText = AppContext.getString(R.string.second_user_balance_hint, needRemainCoins)
        // The span covers the number plus one following character: "12" found at index 5 colors
        // indices 5 to 8 exclusive.
        val needRemainCoinsIndex = hintText.indexOf(needRemainCoins)
        val spannedString = SpannableString(hintText)

        spannedString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3D26")),
            needRemainCoinsIndex, needRemainCoinsIndex + (needRemainCoins.length) + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvUserBalanceHint.text = spannedString

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setEventBusRegistered(true)
    }

    /**
     * The subscription is sticky, so registering in onAttachedToWindow can deliver the last sticky
     * event at once. MAIN keeps the view updates on the UI thread.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onMessageEvent(event: BaseEvent?) {
        if (event is UserLevelInfoChangeEvent) {
            updateHintText()
        } else if (event is BalanceChangedEvent) {
            val showMoney = MoneyFormatter.format(AppDataCache.instance.gold.toLong())
            mBinding.tvRedNum.setNumber(showMoney)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setEventBusRegistered(false)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_red_withdraw -> {
                DramaMoneyMainDramaActivity.startAtPosition(context, 3)
            }
        }
    }

}
