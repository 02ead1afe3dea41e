/*
 * Shows the about and settings screen: version text, links to the user and privacy agreements,
 * feedback, logout, account cancellation and two preference switches. onCreate sets the layout and
 * translucent status bar, then initViews wires every clickable row to onClick, which dispatches by
 * view id. Logout and cancellation both require a bound WeChat account and otherwise show the
 * agreement dialog instead.
 */
package com.velvivo.pandadrama.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.advise.ui.activity.FeedbackStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.widget.ItemSwitchView;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

import lib.base.common.ui.dialog.ConfirmDialog;
import app.context.AppContext;
import lib.app.core.util.common.StatusBarUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;
import lib.ad.config.ChannelUtils;

import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.BusinessUtil;
import app.core.StartupHelper;

import org.velvivo.pandadrama.browser.WebBrowserActivity;

public class AboutStarVillageActivity extends BaseActivity {

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutStarVillageActivity.class);
        context.startActivity(intent);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        super.onClick(v);
        // Resource ids are used as case labels, which is why the NonConstantResourceId lint
        // warning is suppressed on this method.
        switch (v.getId()) {
            case R.id.iv_logo:
                // The test screen opens only when the app is not a release build; in a release
                // build the logo tap does nothing.
                if (!AppContext.isRelease()) {
                    MyTestStarVillageActivity.start(context);
                }
                break;
            case R.id.tv_user_protocol:
                // Both agreement rows open the in-app browser, passing a string resource as its
                // target.
                WebBrowserActivity.start(activity, AppContext.getString(R.string.protocol_user_agreement));
                break;
            case R.id.tv_privacy_protocol:
                WebBrowserActivity.start(activity, AppContext.getString(R.string.protocol_privacy_agreement));
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_cancellation:
                openCancellation();
                break;
            case R.id.tv_feedback:
                FeedbackStarVillageActivity.start(activity);
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActivityUtils.initActivity(activity);
        ActivityUtils.setStatusBarTranslucent(true, activity);

        // initViews must follow setContentView because every lookup in it uses findViewById on
        // this layout.
        initViews();
    }

    public final void initViews() {
        TitleNavigationbar titleBar = findViewById(R.id.view_title);
        // Pads the title bar for the status bar, which onCreate made translucent.
        StatusBarUtils.fitStatusBar(titleBar);
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                AboutStarVillageActivity.this.onBackPressed();
            }
        });

        TextView versionName = findViewById(R.id.tv_version);
        versionName.setText(AppContext.getString(R.string.mine_about_version,
                AppContext.getString(R.string.app_name),
                "1.0.1"));

        // All six rows share this activity as their listener, so a new row needs both a listener
        // here and a case in onClick.
        findViewById(R.id.iv_logo).setOnClickListener(this);
        findViewById(R.id.tv_user_protocol).setOnClickListener(this);
        findViewById(R.id.tv_privacy_protocol).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
        findViewById(R.id.tv_cancellation).setOnClickListener(this);
        findViewById(R.id.tv_feedback).setOnClickListener(this);

        initSwitches();

        findViewById(R.id.tv_debug).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press shows the original and the current channel in a toast; returning
                // false leaves the event unconsumed.
                ToastUtils.show(String.format("OC:%s C:%s\n",
                        ChannelUtils.getOriginalChannel(context),
                        ChannelUtils.getChannel(context)));
                return false;
            }
        });

        // The bind-status text turns black when AppDataCache reports the shielded state; otherwise
        // it uses the bound-status color.
        int wechatTextColor = AppContext.getColor(AppDataCache.getInstance().isShielded()
                ? R.color.black
                : R.color.color_about_wx_bind_status_bound);

        TextView tvWxBindStatus = findViewById(R.id.tv_wx_bind_status);
        tvWxBindStatus.setTextColor(wechatTextColor);
    }

    /**
     * Each switch writes its state to its own preference when toggled and then shows the stored
     * value. The recommendation switch uses the first push flag, and the push switch uses the
     * second.
     */
    public final void initSwitches() {
        ItemSwitchView switchNotice = findViewById(R.id.switch_notice);
        switchNotice.setLabText("个性化推荐");
        switchNotice.setDelegate(new ItemSwitchView.SwitchListener() {
            @Override
            public void open() {
                AppPrefs.setPushSwitchOpen(activity, true);
            }

            @Override
            public void close() {
                AppPrefs.setPushSwitchOpen(activity, false);
            }
        });
        switchNotice.setSwitch(AppPrefs.isPushSwitchOpen(activity));

        ItemSwitchView switchPush = findViewById(R.id.switch_push);
        switchPush.setLabText("推送");
        switchPush.setDelegate(new ItemSwitchView.SwitchListener() {
            @Override
            public void open() {
                AppPrefs.setPush2SwitchOpen(activity, true);
            }

            @Override
            public void close() {
                AppPrefs.setPush2SwitchOpen(activity, false);
            }
        });
        switchPush.setSwitch(AppPrefs.isPush2SwitchOpen(activity));

        // The extra section is only made visible here; on other channels it keeps the visibility
        // the layout gives it.
        if (StartupHelper.isVivoChannel(context)) {
            findViewById(R.id.ll4vivo).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a bound WeChat account, the agreement dialog is shown and nothing else happens. With
     * one, only the confirm button acts, calling verifyThenGoHome.
     */
    public final void showLogoutDialog() {
        if (!AppDataCache.getInstance().hasBindWeChat()) {
            BusinessUtil.showAgreementDialog(activity);
            return;
        }

        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle("退出确认");
        dialog.setMessage("您确认退出登录吗");
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                BusinessUtil.verifyThenGoHome(activity);
            }
        });
        dialog.show();
    }

    public final void openCancellation() {
        if (!AppDataCache.getInstance().hasBindWeChat()) {
            BusinessUtil.showAgreementDialog(activity);
            return;
        }

        // Reached only after the same WeChat-binding check that logout uses.
        CancelStarVillageConfirmActivity.start(activity);
    }
}
