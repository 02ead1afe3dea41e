/*
 * Main screen: a bottom bar of four tabs swaps four fragments in one container, and the screen
 * also runs the exit flows, home and auto interstitial ads and the reward animations. onCreate
 * calls initViews before handleIntent, because handleIntent can select a tab and move the bar, and
 * handleIntent before restoreState, because handleIntent builds the class-name and fragment arrays
 * that restoreState indexes. Fragments are made by reflection on first use and swapped by hide and
 * show, with currentFragment and targetPosition as shared state. Bus events refresh user data,
 * start home ads after the update dialog closes, pause auto ads during video ads and play reward
 * animations.
 */
package com.velvivo.pandadrama.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.ads.ApiRequest;
import app.ads.AutoInterstitialAdManager;
import app.drama.core.binding.wechat.WechatBindingManager;
import ad.dialog.BaseDialog;
import ad.dialog.ExitAppDialog;
import ad.dialog.ExitCashDialog;
import app.core.AppDataCache;
import app.core.CrashHandler;
import app.core.RewardAdTimer;
import app.core.StartupHelper;
import app.withdraw.WithdrawTapManager;
import app.drama.callback.TheaterRepository;
import app.drama.signin.SignManager;
import app.withdraw.request.WithdrawRepository;
import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.DialogDismissEvent;
import com.velvivo.pandadrama.data.event.LottieRewardAnimEvent;
import com.velvivo.pandadrama.data.event.UserDataEvent;
import com.velvivo.pandadrama.data.event.VideoAdPlayEvent;
import com.velvivo.pandadrama.drama.task.ui.fragment.SecondTaskFragment;
import com.velvivo.pandadrama.fragment.DramaRecommendFragment;
import com.velvivo.pandadrama.fragment.TheaterFragment;
import com.velvivo.pandadrama.ui.activity.MyTestStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;
import com.velvivo.pandadrama.ui.fragment.MineStarVillageFragment;
import com.velvivo.pandadrama.ui.widget.NavigationbarBottom;
import com.velvivo.pandadrama.withdraw.ui.SecondWithdrawFragment;

import lib.app.base.state.AppState;
import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.util.LogUtils;
import lib.app.core.util.common.StatusBarUtils;
import lib.base.common.utils.tools.AppUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;

import m.t.version.ui.VersionUpdateDialog;
import m.t.version.VersionUpdater;

import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

/**
 * 明星村剧珠主界面
 */
public class DramaMoneyMainDramaActivity extends BaseEventActivity {

    /**
     * Set up in initViews, which runs before handleIntent, so it is non-null when selectTab moves
     * the bar.
     */
    public NavigationbarBottom tabBottom;
    public int currentPosition = 0;                // 当前选择的tab
    /**
     * Written by selectTab; restoreState reads it on a fresh start, and the tab listener compares
     * it with a tapped position to spot a second tap on tab 0.
     */
    public int targetPosition = 0;                  // 需要跳转过去的fragment
    /**
     * updateBarState sets it on the first tab 0 to 3 and clears it on -1, so the status bar mode
     * call is not repeated on each tab switch.
     */
    public boolean barStateApplied = false;        // 防止重复设置状态栏
    /**
     * Time in milliseconds of the last press that showed the exit toast; starting at 0 makes the
     * first press always show the toast.
     */
    public long lastBackPressTime = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DramaMoneyMainDramaActivity.class));
    }

    public static void startAtPosition(Context context, int position) {
        startWithPosition(context, position);
    }

    /**
     * The extra "position" is read by handleIntent, which keeps only values 0 to 3.
     */
    public static void startWithPosition(Context context, int position) {
        Intent intent = new Intent(context, DramaMoneyMainDramaActivity.class);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        initViews();
        // handleIntent may call selectTab here, and restoreState can then call it again for the
        // same tab on a fresh start.
        handleIntent(getIntent());
        restoreState(savedInstanceState);
        initServices();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initFragmentClasses leaves the existing arrays in place, so a new intent reuses
        // fragments already created.
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared in onDestroy, not in onPause, so the flag stays true while the screen is only in
        // the background.
        AppState.mainActive = true;
    }

    @Override
    public void onBackPressed() {
        // Both the back callback and the key handler end in handleBack, which picks the exit flow.
        handleBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super consumes the key-down, so the default back handling
        // is not started from this press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Auto interstitials are stopped before the activity is torn down.
        AutoInterstitialAdManager.getInstance().stopAutoShow();
        super.onDestroy();
        AppState.mainActive = false;
        // Running reward animations are cancelled so their end listeners are not left playing on a
        // destroyed screen.
        if (redAnimView != null) {
            redAnimView.cancelAnimation();
        }
        if (goldAnimView != null) {
            goldAnimView.cancelAnimation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存当前选择的tab
        outState.putInt("LAST_SELECTED_POSITION", currentPosition);
        // The tab index is stored under "LAST_SELECTED_POSITION", which restoreState reads back.
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();
        // Each created fragment is saved under its class name, the same key restoreState uses;
        // tabs never opened stay null and are built again by getFragment.
        for (int i = 0, length = fragmentClassNames.length; i < length; i++) {
            if (fragments[i] != null) {
                manager.putFragment(outState, fragmentClassNames[i], fragments[i]);
            }
        }
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // Events are dispatched by type; other event types are ignored.
        if (event instanceof UserDataEvent) {
            // 更新用户信息
            ApiRequest.fetchUserInfo(activity);
        } else if (event instanceof DialogDismissEvent) {
            onDialogDismiss(event);
        } else if (event instanceof LottieRewardAnimEvent) {
            onRewardAnimEvent(event);
        } else if (event instanceof VideoAdPlayEvent) {
            onVideoAdPlay((VideoAdPlayEvent) event);
        }
    }

    /**
     * 初始化界面控件
     */
    public final void initViews() {
        ActivityUtils.initStatusBar(activity);

        // 初始化动画
        initAnimations();

        // 测试入口
        if (!AppContext.isRelease()) {
            // The test entrance is shown only when the build is not a release build.
            View testView = findViewById(R.id.tv_test_entrance);
            testView.setVisibility(View.VISIBLE);
            testView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyTestStarVillageActivity.start(getActivity(DramaMoneyMainDramaActivity.this));
                }
            });
        }

        // 初始化tab按钮
        tabBottom = findViewById(R.id.tab_bottom);
        tabBottom.setup(
                new int[]{R.id.view_tab1, R.id.view_tab2, R.id.view_tab3, R.id.view_tab4},
                new int[]{
                        R.drawable.tab_bottom_001_selector,
                        R.drawable.tab_bottom_002_selector,
                        R.drawable.tab_bottom_003_selector,
                        R.drawable.tab_bottom_004_selector,
                },
                new int[]{
                        R.string.main_tab_index_0_title,
                        R.string.main_tab_index_1_title,
                        R.string.main_tab_index_2_title,
                        R.string.main_tab_index_3_title
                });

        tabBottom.setDelegate(new NavigationbarBottom.TabListener() {
            @Override
            public void onTabSelected(int pos) {
                // A tap on tab 0 while tab 0 is already the target refreshes the recommend widget
                // first; switchTab still runs, but setCurrentFragment returns early because the
                // fragment is the same.
                if (getTargetPosition(DramaMoneyMainDramaActivity.this) == pos && pos == 0) {
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof DramaRecommendFragment) {
                            ((DramaRecommendFragment) fragment).refreshWidget();
                        }
                    }
                }
                // immediately is true here, so selectTab does not call setCurrentTab again for a
                // bar that already shows the tap.
                switchTab(DramaMoneyMainDramaActivity.this, pos, true);
            }

            @Override
            public void onTabReselected(int pos) {

            }
        });
    }

    /**
     * 初始化动画
     */
    public final void initAnimations() {
        redAnimView = findViewById(R.id.iv_red_anim);
        StatusBarUtils.fitStatusBar(redAnimView);
        redAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden when the animation finishes; playRewardAnim makes it visible
                // again on the next reward.
                getRedAnimView(DramaMoneyMainDramaActivity.this).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        goldAnimView = findViewById(R.id.iv_gold_anim);
        StatusBarUtils.fitStatusBar(goldAnimView);
        goldAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.debug("BaseActivity", "onAnimationEnd ----> ");
                getGoldAnimView(DramaMoneyMainDramaActivity.this).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.debug("BaseActivity", "onAnimationStart ----> ");
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public String[] fragmentClassNames;
    /**
     * Parallel to fragmentClassNames: slot i holds the fragment for tab i, or null until
     * getFragment or restoreState fills it.
     */
    public Fragment[] fragments;
    /**
     * The fragment now shown in the container, or null before the first switch.
     */
    public Fragment currentFragment;

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Called here because handleIntent is the first method in onCreate that needs the arrays.
        initFragmentClasses();
        String clickUrl = intent.getStringExtra("clickLinkUrl");
        if (!TextUtils.isEmpty(clickUrl)) {
            // A non-empty "clickLinkUrl" extra is passed to StartupHelper.handleUrl before any tab
            // is selected.
            StartupHelper.handleUrl(context, clickUrl);
        }
        // 启动指定fragment
        if (intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            // Positions outside 0 to 3 are ignored, so targetPosition keeps its earlier value, 0
            // on a fresh start.
            if (position >= 0 && position < fragmentClassNames.length) {
                // false makes selectTab move the bottom bar as well, since no tap selected it.
                selectTab(position, false);
            }
        }
    }

    /**
     * 初始化fragment
     */
    public final void initFragmentClasses() {
        // Runs only once; later calls keep the arrays and any fragments already created.
        if (fragmentClassNames == null) {
            fragmentClassNames = new String[]{
                    DramaRecommendFragment.class.getName(),
                    TheaterFragment.class.getName(),
                    SecondTaskFragment.class.getName(),
                    SecondWithdrawFragment.class.getName(),
            };
            fragments = new Fragment[fragmentClassNames.length];
        }
    }

    /**
     * 切换的tab
     */
    public final void selectTab(int position, boolean immediately) {
        // Both positions become equal on every selection.
        currentPosition = position;
        // 设置目标位置
        targetPosition = position;
        // 刷新界面
        updateBarState(position);
        // 显示fragment
        setCurrentFragment(getFragment(position));
        // 请求广告
        if (position == 2) {
            // Entering tab 2, the SecondTaskFragment tab, asks for the withdraw interstitial each
            // time.
            AutoInterstitialAdManager.getInstance().showWithdrawAd(activity);
        }

        // Only selections not made by a tap (false) move the bottom bar, which avoids setting it
        // twice for taps.
        if (!immediately) {
            tabBottom.setCurrentTab(currentPosition);
        }
        // 启动时间
        RewardAdTimer.getInstance().startAdCountdown(activity, getAdScene(position));
    }

    /**
     * 获取广告场景
     */
    private int getAdScene(int pos) {
        // Maps tab index to the scene id passed to startAdCountdown: 0 to 2, 1 to 5, 2 to 8, 3 to
        // 11; any other index falls back to 2.
        switch (pos) {
            case 0:
                return 2;
            case 1:
                return 5;
            case 2:
                return 8;
            case 3:
                return 11;
        }
        return 2;
    }

    /**
     * 初始化数据
     */
    public final void initServices() {
        boolean isShowUpdate = false;
        // The update dialog is tried only when StartupHelper does not report a known channel;
        // isShowUpdate records whether it was shown.
        if (!StartupHelper.isKnownChannel(activity)) {
            isShowUpdate = VersionUpdater.showUpdateDialog(activity);
        }
        StartupHelper.initDelayed(activity, handler);
        CrashHandler.getInstance(activity);
        // 没有显示更新弹窗时显示首页广告
        if (!isShowUpdate) {
            AutoInterstitialAdManager.getInstance().showHomeAd(activity);
            AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        }
        WithdrawTapManager.getInstance().requestTaps(activity);
        WithdrawRepository.INSTANCE.init();
        SignManager.INSTANCE.initToday(context);
        TheaterRepository.INSTANCE.initBusiness();
    }

    public synchronized void setCurrentFragment(Fragment fragment) {
        // Selecting the same fragment again commits no transaction.
        if (currentFragment == fragment) {
            return;
        }
        FragmentManager sfm = this.getSupportFragmentManager();
        FragmentTransaction transaction = sfm.beginTransaction();
        // A fragment already in the manager is shown again instead of added twice, and the
        // previous one is hidden, not removed, so its state survives.
        if ((fragment.isAdded() || fragment.isVisible() || fragment.isRemoving())) {
            transaction.hide(currentFragment)
                    .show(fragment)
                    .commitAllowingStateLoss();
        } else {
            // The first fragment has nothing to hide and is only added.
            if (currentFragment == null) {
                transaction.add(R.id.fl_content_main, fragment)
                        .commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment)
                        .add(R.id.fl_content_main, fragment)
                        .commitAllowingStateLoss();
            }
        }
        // Recorded after the commit so the next call hides this one.
        this.currentFragment = fragment;
    }

    /**
     * 获取指定索引的fragment
     */
    public Fragment getFragment(int pos) {
        Fragment fragment = fragments[pos];
        if (fragment == null) {
            try {
                // Built through its no-argument constructor; the instance is cached so each tab is
                // created once.
                fragment = (Fragment) Class.forName(fragmentClassNames[pos]).newInstance();
                fragments[pos] = fragment;
            } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                // On failure the error is logged and null is returned with the slot left empty.
                LogUtils.error(e);
            }
        }
        return fragment;
    }

    /**
     * Activity 状态恢复
     */
    public final void restoreState(Bundle savedState) {
        // A saved state means the fragment manager has brought back the fragments, so they are
        // looked up instead of created.
        if (savedState != null) {
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0, length = fragmentClassNames.length; i < length; i++) {
                // Every restored fragment is hidden first, then only the saved current one is
                // shown.
                fragments[i] = manager.getFragment(savedState, fragmentClassNames[i]);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            // getInt gives 0 when the key is missing, so restore falls back to tab 0.
            currentPosition = savedState.getInt("LAST_SELECTED_POSITION");
            currentFragment = fragments[currentPosition];
            if (currentFragment != null) {
                transaction.show(currentFragment);
            }
            transaction.commit();

            // 切换底部 Tab
            tabBottom.setCurrentTab(currentPosition);
            // 状态栏设置
            updateBarState(currentPosition);
        } else {
            // A fresh start ends on the tab chosen by handleIntent, or on tab 0 when none was given.
            currentPosition = targetPosition;
            // A fresh start shows the target tab, and selectTab then repeats the switch, where
            // setCurrentFragment returns early, while applying bar state, the tab 2 ad and the ad
            // countdown.
            fragments[currentPosition] = getFragment(currentPosition);
            setCurrentFragment(fragments[currentPosition]);
            tabBottom.setCurrentTab(currentPosition);
            selectTab(currentPosition, false);
        }
    }

    /**
     * 处理退出事件
     */
    public final void handleBack() {
        // Exit switches are checked in order three, one, two; when none is on, the two-press exit
        // is used.
        if (AppDataCache.getInstance().isExitSwitchThree()) {
            // If the exit cash offer was already triggered the withdraw dialog is shown; otherwise
            // the award is requested and only an error falls back to the two-press exit.
            if (AppDataCache.getInstance().isExitCashTriggered()) {
                ExitCashDialog.showWithdrawDialog(this);
            } else {
                ExitCashDialog.requestWithdrawAward(activity, new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object o) {

                    }

                    @Override
                    public void onErrorResponse(ResponseBean bean) {
                        requestExit(DramaMoneyMainDramaActivity.this);
                    }
                });
            }
        } else if (AppDataCache.getInstance().isExitSwitchOne()) {
            // Switch one shows the exit dialog that leads to the card collection screen.
            navigateToTelroRio();
        } else if (AppDataCache.getInstance().isExitSwitchTwo()) {
            // Switch two runs the WeChat binding check before exiting.
            checkWechatBinding();
        } else {
            exitOnDoubleBack();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Dialog对话框关闭
     */
    public final void onDialogDismiss(BaseEvent event) {
        // Only the version update dialog closing matters; if no forced update is needed, the home
        // ad and auto-show skipped in initServices start now.
        if (VersionUpdateDialog.class.getName().equals(event.getTag())) {
            if (!AppDataCache.getInstance().isNeedForceUpdate2()) {
                AutoInterstitialAdManager.getInstance().showHomeAd(activity);
                AutoInterstitialAdManager.getInstance().scheduleAutoShow();
            }
        }
    }

    public final void onVideoAdPlay(VideoAdPlayEvent event) {
        // Auto interstitials pause while a video ad is shown and are scheduled again after it
        // closes.
        if (event.isAdShown()) {
            AutoInterstitialAdManager.getInstance().stopAutoShow();
        } else if (event.isAdClosed()) {
            AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static Activity getActivity(DramaMoneyMainDramaActivity activity) {
        return activity.activity;
    }

    /**
     * These static accessors let the anonymous listeners read fields and call methods of the
     * activity; each one only reads or forwards.
     */
    public static int getTargetPosition(DramaMoneyMainDramaActivity activity) {
        return activity.targetPosition;
    }

    public static void switchTab(DramaMoneyMainDramaActivity activity, int pos, boolean in) {
        activity.selectTab(pos, in);
    }

    public static void requestExit(DramaMoneyMainDramaActivity activity) {
        activity.exitOnDoubleBack();
    }

    public static Activity getActivityForCollect(DramaMoneyMainDramaActivity activity) {
        return activity.activity;
    }

    public static Activity getActivityForLogin(DramaMoneyMainDramaActivity activity) {
        return activity.activity;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 红包动画
     */
    public LottieAnimationView redAnimView;

    /**
     * 金币动画
     */
    public LottieAnimationView goldAnimView;

    public static LottieAnimationView getRedAnimView(DramaMoneyMainDramaActivity activity) {
        return activity.redAnimView;
    }

    public static LottieAnimationView getGoldAnimView(DramaMoneyMainDramaActivity activity) {
        return activity.goldAnimView;
    }

    /**
     * 处理奖励动画事件
     */
    public final void onRewardAnimEvent(BaseEvent event) {
        // The event is handled only when its tag is this class name, and not while
        // MineStarVillageFragment is the current fragment.
        String tag = event.getTag();
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (!DramaMoneyMainDramaActivity.class.getName().equals(tag)) {
            return;
        }
        if (currentFragment instanceof MineStarVillageFragment) {
            return;
        }
        // The event data is an int array of reward types.
        int[] rewardTypes = (int[]) event.getData();
        if (rewardTypes == null || rewardTypes.length == 0) {
            return;
        }
        // Two non-zero entries play both animations whatever their values, for example {1, 2} or
        // {3, 4}; otherwise only the first entry is played, so {2, 0} plays type 2 and {5} plays
        // nothing.
        if (allGranted(rewardTypes) && rewardTypes.length == 2) {
            playRewardAnim(1);
            playRewardAnim(2);
        } else {
            playRewardAnim(rewardTypes[0]);
        }
    }

    /**
     * 数组中是否不含0
     */
    public final boolean allGranted(int[] grantResults) {
        // Returns false at the first zero; an empty array returns true, but the caller rejects
        // empty arrays first.
        for (int result : grantResults) {
            if (result == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 播放动画
     */
    public final void playRewardAnim(int type) {
        // Type 1 is the gold animation and type 2 the red one; any other type is ignored.
        if (type != 1 && type != 2) {
            return;
        }
        LottieAnimationView weakReference = (type == 1 ? goldAnimView : redAnimView);
        if (weakReference == null) {
            return;
        }
        weakReference.setVisibility(View.VISIBLE);
        // An animation already running is restarted from the start by pausing, resetting progress
        // to 0 and resuming; otherwise it is simply played.
        if (weakReference.isAnimating()) {
            ((LottieDrawable) weakReference.getDrawable()).pauseAnimation();
            weakReference.setProgress(0);
            ((LottieDrawable) weakReference.getDrawable()).resumeAnimation();
        } else {
            weakReference.playAnimation();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 退出项目
     */
    public final void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastBackPressTime;
        // Example: a press at 10000 ms with the last at 0 gives 10000 > 2000, so the toast shows
        // and the time is stored; a press at 11500 ms gives 1500 and exits. A gap of exactly 2000
        // ms also exits.
        if (interval > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            AppUtils.exitApp(activity);
        }
    }

    public final void updateBarState(int index) {
        // -1 clears the applied flag, 0 to 3 apply the status bar mode once, and other values
        // change nothing.
        if (index != -1) {
            if (index == 0 || index == 1 || index == 2 || index == 3) {
                if (!barStateApplied) {
                    ActivityUtils.setStatusBarMode(false, activity);
                    barStateApplied = true;
                }
            }
        } else if (barStateApplied) {
            ActivityUtils.setStatusBarMode(false, activity);
            barStateApplied = false;
        }
    }

    /**
     * 跳转卡片收集页面
     */
    public final void navigateToTelroRio() {
        // Only the confirm callback is handled here; confirming opens the card collection screen.
        ExitAppDialog.showExitApp(activity, new BaseDialog.Callback2() {
            @Override
            public void onConfirm() {
                CollectingStarVillageCardActivity.start3(getActivityForCollect(DramaMoneyMainDramaActivity.this));
            }
        });
    }

    /**
     * 检测是否绑定微信
     */
    public final void checkWechatBinding() {
        // Shows the binding dialog if the manager says so, uses the two-press exit if WeChat is
        // already bound, and otherwise asks the server.
        if (WechatBindingManager.getInstance().shouldShowBindingDialog()) {
            WechatBindingManager.getInstance().showBindingDialog(activity);
            return;
        }
        if (WechatBindingManager.getInstance().isWechatBound()) {
            exitOnDoubleBack();
            return;
        }
        WechatBindingManager.getInstance().checkBinding(activity, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object o) {
                // A true reply shows the binding dialog; a false reply or an error goes to the
                // two-press exit.
                if ((Boolean) o) {
                    WechatBindingManager.getInstance().showBindingDialog(getActivityForLogin(DramaMoneyMainDramaActivity.this));
                } else {
                    requestExit(DramaMoneyMainDramaActivity.this);
                }
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                requestExit(DramaMoneyMainDramaActivity.this);
            }
        });
    }
}
