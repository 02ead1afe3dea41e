/*
 * Shows a popup that lists sign-in entries and lets the user sign in for today by watching a
 * reward ad. showDialog inflates the binding, fills the instance's lateinit fields, and wraps the
 * root view in a PopupDialog. It registers setupViews with onBindData and then fetches the sign
 * list. When the list arrives, the adapter, the seventh-day item and the button are filled, and
 * DismissLayerCallback calls g0 on the popup. A successful sign-in negates the cached day count,
 * reloads the list, closes the layer and passes the reward to the caller.
 */
package com.velvivo.pandadrama.dialog

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.adapter.SecondSignInAdapter
import com.velvivo.pandadrama.data.model.CommonRewardVo
import com.velvivo.pandadrama.databinding.SecondDialogSignBinding
import com.velvivo.pandadrama.drama.task.data.model.SignVo
import app.context.AppContext
import app.drama.signin.SignManager
import app.core.AppDataCache
import app.withdraw.request.ResponseCallback
import app.ui.bind.onBindData
import quick.android.layer.dialog.PopupDialog
import app.ui.dim.backgroundDimDefault

/**
 * 签到弹窗
 */
class SecondSignInDialog : View.OnClickListener {

    companion object {
        @JvmStatic
        @JvmName("show")
        fun showDialog(context: Context, responseCallback: ResponseCallback<CommonRewardVo>) {
            // With no primary signs, no dialog is built and the caller's callback is never
            // invoked.
            if (SignManager.primarySigns.isEmpty()) {
                return
            }

            val dialog = SecondSignInDialog()
            val binding =
                SecondDialogSignBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    root.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            dialog.binding = binding

            // The inflater's context must be an Activity, or this cast throws ClassCastException;
            // signIn passes this activity to the reward ad.
            dialog.activity = LayoutInflater.from(context).context as Activity
            dialog.callback = responseCallback

            val layer = PopupDialog(context).apply {
                contentView = binding.root
            }
            dialog.layer = layer
            layer.backgroundDimDefault()

            // Click listeners and the adapter are attached from the layer's bind hook, not here.
            layer.onBindData {
                dialog.setupViews()
            }

            // Nothing else is done with the layer here; g0 is called on it only after a non-null
            // sign list has been applied to the views.
            dialog.loadSignData(DismissLayerCallback(layer))
        }

        /**
         * Calls g0 on the popup after the loaded list has been bound.
         */
        class DismissLayerCallback(private val popup: PopupDialog) : ResponseCallback<Any> {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                popup.g0()
            }
        }
    }

    /**
     * These are all assigned in showDialog before setupViews or loadSignData can touch them.
     */
    lateinit var binding: SecondDialogSignBinding
    lateinit var layer: PopupDialog
    lateinit var callback: ResponseCallback<CommonRewardVo>
    private var adapter: SecondSignInAdapter? = null
    lateinit var activity: Activity

    fun setupViews() {
        binding.ivClose.setOnClickListener(this)
        binding.tvOperate.setOnClickListener(this)
        binding.rvContent.adapter = ensureAdapter()
    }

    /**
     * Creates the adapter lazily, once, with a no-op item listener, so setupViews and loadSignData
     * share one instance whichever runs first.
     */
    private fun ensureAdapter(): SecondSignInAdapter {
        return adapter ?: SecondSignInAdapter().apply {
            itemListeners().add { _, _, _ -> }
            adapter = this
        }
    }

    /**
     * Returns without change unless signByDay has an entry for key 7; otherwise it restyles the
     * included item as the gift entry.
     */
    private fun bindSeventhDayItem() {
        val signByDay = SignManager.signByDay
        val vo = signByDay[7] ?: return
        binding.includeItem.tvSum.text =
            AppContext.getString(R.string.second_dialog_sign_in_seventh_sum)
        binding.includeItem.tvSum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.includeItem.ivImage.visibility = View.INVISIBLE
        binding.includeItem.ivBg.setImageDrawable(AppContext.getDrawable(R.mipmap.qd_pic_libao))
        binding.includeItem.ivBg.visibility = View.VISIBLE

        // Day 7 already signed shows a tick and the got text; otherwise it shows the get label and
        // the day text built from signDayNum.
        binding.includeItem.tvOperateBg.isSelected = vo.isSignBoolean
        if (vo.isSignBoolean) {
            binding.includeItem.tvOperateBg.text = ""
            binding.includeItem.ivTick.visibility = View.VISIBLE
            binding.includeItem.tvBottem.text =
                AppContext.getString(R.string.second_dialog_sign_in_got)
        } else {
            binding.includeItem.tvOperateBg.text =
                AppContext.getString(R.string.second_dialog_sign_in_get)
            binding.includeItem.ivTick.visibility = View.GONE
            binding.includeItem.tvBottem.text = AppContext.getString(
                R.string.second_dialog_sign_in_day,
                vo.signDayNum
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> layer.close()
            R.id.tv_operate -> signIn()

        }
    }

    fun signIn() {
        val signDayNum = AppDataCache.getInstance().signDayNum
        // A negative cached count means today is already signed, matching the disabled button, so
        // nothing happens.
        if (signDayNum < 0) {
            return
        }
        val homeSigns = SignManager.primarySigns
        // The position wraps every seven days, so a count of 9 reads primarySigns[2].
        val index = (signDayNum % 7)
        val vo = homeSigns[index]

        SignManager.showRewardAdForSign(activity, vo,
            "sp001",
            object : ResponseCallback<CommonRewardVo> {
                override fun onSuccess(data: CommonRewardVo?) {
                    // Negating count plus one marks today as signed, so 3 becomes -4; signIn then
                    // returns early and the reload disables the button.
                    val sign = -(AppDataCache.getInstance().signDayNum + 1)
                    AppDataCache.getInstance().setSignDayNum(sign)
                    // The reload passes no callback, so it does not call g0 again.
                    loadSignData(null)
                    layer.close()
                    callback.onSuccess(data)
                }
            })
    }

    private fun loadSignData(responseCallback: ResponseCallback<Any>?) {
        SignManager
            .fetchSignList(object : ResponseCallback<List<SignVo>> {
                override fun onSuccess(data: List<SignVo>?) {
                    super.onSuccess(data)
                    // A null list leaves the views as they are and skips responseCallback.
                    if (data != null) {
                        ensureAdapter().dataProvider().setData(data)
                        bindSeventhDayItem()
                        updateOperateButton(AppDataCache.getInstance().signDayNum >= 0)
                        responseCallback?.onSuccess(null)
                    }
                }
            })
    }

    /**
     * When enabled, the button shows the sign-in text; when disabled, it shows the
     * sign-in-tomorrow text.
     */
    private fun updateOperateButton(enable: Boolean) {
        binding.tvOperate.isEnabled = enable
        if (!enable) {
            binding.tvOperate.text =
                AppContext.getString(R.string.second_dialog_sign_in_sign_in_tomorrow)
        } else {
            binding.tvOperate.text =
                AppContext.getString(R.string.second_dialog_sign_in_sign_in)
        }
    }
}
