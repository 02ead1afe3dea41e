/*
 * Shows the signed-in user's avatar, nickname, account code and level at the top of a settings
 * screen, and routes taps on its rows to web pages, system settings, an update check, account
 * cancellation or logout. initView fills the header from AppDataCache and runs again on each
 * UserUIEvent, so the header follows profile changes while the screen is open. afterBinding
 * registers the activity as click listener on each row, and onClick dispatches by view id. Avatar,
 * cancel-account and logout taps first check hasBindWeChat; when it is false they only show the
 * agreement dialog.
 */
package com.velvivo.pandadrama.activity

import android.view.View
import com.velvivo.pandadrama.R
import com.velvivo.pandadrama.activity.base.BaseViewBindingDramaActivity
import com.velvivo.pandadrama.data.event.BaseEvent
import com.velvivo.pandadrama.data.event.UserUIEvent
import com.velvivo.pandadrama.databinding.SecondMainActivitySettingBinding
import com.velvivo.pandadrama.ui.activity.CancelStarVillageConfirmActivity
import lib.base.common.ui.dialog.ConfirmDialog
import app.context.AppContext
import lib.base.common.util.system.SystemSettingUtils
import app.context.ToastUtils
import lib.ad.config.ChannelUtils
import app.core.AppDataCache
import app.core.BusinessUtil
import app.core.ImageLoader
import m.t.version.VersionUpdater
import org.velvivo.pandadrama.browser.WebBrowserActivity

class SecondSettingActivity : BaseViewBindingDramaActivity<SecondMainActivitySettingBinding>() {
    override fun onMessageEvent(event: BaseEvent?) {
        super.onMessageEvent(event)
        // Only UserUIEvent triggers a refresh; other events are left to the base class handling
        // above.
        if (event is UserUIEvent) {
            initView()
        }
    }

    override fun initView() {
        // The default avatar mipmap is passed as placeholder, for while loading or when the cached
        // avatar is missing.
        ImageLoader.loadImageWithPlaceholder(context, AppDataCache.getInstance().headAvatar, binding.ivHead, R.mipmap.morentouxiang)
        binding.tvUserName.text = AppDataCache.getInstance().nickname
        binding.tvUserId.text = AppContext.getString(R.string.second_withdraw_user_info_id, AppDataCache.getInstance().accountCode)
        binding.tvUserLevel.text = AppContext.getString(R.string.text_level, AppDataCache.getInstance().userLevel)
    }

    override fun afterBinding() {
        binding.ivClose.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvAgreement.setOnClickListener(this)
        binding.tvSystem.setOnClickListener(this)
        binding.tvUnregister.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        // Long press on the debug row toasts the original and current channel, e.g. "OC:a C:b";
        // returning false leaves the long press unconsumed.
        binding.tvDebug.setOnLongClickListener {
            val string = String.format("OC:%s C:%s\n", ChannelUtils.getOriginalChannel(context), ChannelUtils.getChannel(context))
            ToastUtils.show(string)

            false
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_privacy -> { // 隐私协议
                WebBrowserActivity.start(
                    this,
                    AppContext.getString(R.string.protocol_privacy_agreement)
                )
            }
            R.id.tv_agreement -> { // 用户协议
                WebBrowserActivity.start(this, AppContext.getString(R.string.protocol_user_agreement))
            }
            R.id.tv_unregister -> openCancelAccount()
            R.id.tv_logout -> showLogoutDialog()
            R.id.iv_close -> finish()
            R.id.iv_head -> {
                if (!AppDataCache.getInstance().hasBindWeChat()) {
                    BusinessUtil.showAgreementDialog(activity)

                }
            }
            R.id.tv_system -> {
                SystemSettingUtils.openSettings(this)
            }
            R.id.tv_update -> {
                // showForceUpdateDialog returning false means no dialog was shown, which is
                // reported as already being on the latest version.
                if (!VersionUpdater.showForceUpdateDialog(this)) {
                    ToastUtils.show("已经是最新版本")
                }
            }
            else -> {
            }
        }
    }

    fun openCancelAccount() {
        // Without a WeChat binding the user is sent to the agreement dialog and the cancellation
        // screen is not opened.
        if (!AppDataCache.getInstance().hasBindWeChat()) {
            BusinessUtil.showAgreementDialog(activity)
            return
        }
        CancelStarVillageConfirmActivity.start(activity)
    }

    fun showLogoutDialog() {
        if (!AppDataCache.getInstance().hasBindWeChat()) {
            BusinessUtil.showAgreementDialog(activity)
            return
        }
        // Logout only happens through the confirm listener, which runs verifyThenGoHome;
        // dismissing the dialog leaves the session as it is.
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.setTitleText("退出确认")
        confirmDialog.setContentText("您确认退出登录吗")
        confirmDialog.setOnConfirmListener {
            BusinessUtil.verifyThenGoHome(activity)

        }
        confirmDialog.show()
    }
}
