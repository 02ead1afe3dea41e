/*
 * Main screen that hosts three tab fragments under a bottom navigation bar. Each fragment is
 * created by reflection the first time its tab is shown, and tabs are switched by hiding and
 * showing fragments rather than replacing them. selectedPosition, currentFragment and the
 * fragments array are shared by tab selection, intent handling and save/restore. onCreate builds
 * the views, reads the intent, then restores or creates tab 0, and only then starts SDK and ad
 * setup and a background service. Event-bus events refresh user info, play reward animations and
 * pause or resume interstitial ads, while back presses pass through remote switches before the app
 * exits.
 */
package com.velvivo.pandadrama.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.DialogDismissEvent;
import com.velvivo.pandadrama.data.event.LottieRewardAnimEvent;
import com.velvivo.pandadrama.data.event.UserDataEvent;
import com.velvivo.pandadrama.data.event.VideoAdPlayEvent;
import com.velvivo.pandadrama.luckbag.event.VideoActionEvent;
import com.velvivo.pandadrama.luckbag.service.VideoStarVillageCheckActionService;
import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;
import com.velvivo.pandadrama.ui.fragment.MineStarVillageFragment;
import com.velvivo.pandadrama.ui.fragment.TaskStarVillageFragment;
import com.velvivo.pandadrama.ui.widget.NavigationbarBottom;
import com.velvivo.pandadrama.videoqa.fragment.MainStarVillageFragment;

import lib.app.base.state.AppState;
import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.util.LogUtils;
import lib.app.core.util.common.StatusBarUtils;
import lib.base.common.utils.tools.AppUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;

import app.ads.ApiRequest;
import app.ads.AutoInterstitialAdManager;
import app.core.AppDataCache;
import app.core.CrashHandler;
import app.core.RewardAdTimer;
import app.core.StartupHelper;
import app.withdraw.WithdrawTapManager;
import module.main.app.offer.manager.ExitOfferManager;

import ad.dialog.BaseDialog;
import ad.dialog.ExitAppDialog;
import ad.dialog.ExitCashDialog;

import m.t.version.ui.VersionUpdateDialog;
import m.t.version.VersionUpdater;

import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

public class MainStarVillageActivity extends BaseEventActivity  {
    /**
     * The order here fixes tab positions 0 to 2. The names also serve as the keys under which
     * fragments are saved and restored.
     */
    private String[] fragmentClassNames;
    /**
     * Parallel to fragmentClassNames; a slot stays null until its tab is first created or
     * restored.
     */
    private Fragment[] fragments;
    private int selectedPosition = 0;
    private NavigationbarBottom bottomNavigation;
    /**
     * The fragment on screen. showFragment compares against it to skip redundant transactions and
     * to know what to hide.
     */
    private Fragment currentFragment;
    private LottieAnimationView redAnimView;
    private LottieAnimationView goldAnimView;

    /**
     * Lets setStatusBarDarkMode(false) run only once for tab positions until position -1 resets
     * it.
     */
    private boolean hasAppliedStatusBar = false;



    /**
     * True when no element is 0, and also for an empty array. For example {1,2} gives true and
     * {1,0} gives false.
     */
    private boolean hasNoZero(int[] data) {
        for (int i : data) {
            if (i == 0) {
                return false;
            }
        }
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainStarVillageActivity.class);
        context.startActivity(intent);
    }

    public static void launchWithPosition(Context context, int position) {
        startWithPosition(context, position);
    }

    /**
     * The position extra is read by handleIntent, which ignores values outside 0 to 2.
     */
    public static void startWithPosition(Context context, int position) {
        Intent intent = new Intent(context, MainStarVillageActivity.class);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the fragment through its no-arg constructor and caches it. If that fails, the error
     * is logged, null is returned and the slot stays empty, so the next call tries again.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = fragments[position];
        if (fragment == null) {
            try {
                fragment = (Fragment) Class.forName(fragmentClassNames[position]).newInstance();
                fragments[position] = fragment;
            } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                LogUtils.error(e);
            }

        }
        return fragment;
    }


    private long lastBackPressTime = 0;

    /**
     * Two presses within 2000 ms exit. For example, a press at t=10000 stores the time and shows a
     * toast; a second press at 11500 (gap 1500) exits, while one at 12500 (gap 2500) shows the
     * toast again and becomes the new reference.
     */
    private void confirmExit() {
        long now = System.currentTimeMillis();
        long sub = now - lastBackPressTime;
        if (sub > 2000) {
            lastBackPressTime = now;
            ToastUtils.show("再按一次退出程序");
        } else {
            AppUtils.exitApp(activity);
        }
    }

    /**
     * The update dialog is offered only for channels StartupHelper does not recognise. Its boolean
     * result decides whether home ads start now or wait for onDialogDismissed.
     */
    private void initSdk() {

        boolean bReturn = false;
        if( !StartupHelper.isKnownChannel( activity ) ){
            bReturn =  VersionUpdater.showUpdateDialog(activity );
        }
        StartupHelper.initDelayed( activity,handler );

        CrashHandler.getInstance(activity);

        AppState.init( activity );

        // When the update dialog is showing, home and automatic ads are held back;
        // onDialogDismissed starts them once that dialog closes, unless a forced update is
        // required.
        if( !bReturn ){
            AutoInterstitialAdManager.getInstance().showHomeAd(activity);
            AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        }

        WithdrawTapManager.getInstance().requestTaps(activity);
    }

    /**
     * After recreation, the fragments the manager restored are found by their class-name keys. All
     * are hidden and only the saved tab is shown, so tabs do not overlap. Without saved state, tab
     * 0 is created and shown unless the intent has already selected a tab.
     */
    private void restoreFragments(Bundle outState) {
        if (outState != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            int size = fragmentClassNames.length;
            for (int i = 0; i < size; i++) {
                fragments[i] = supportFragmentManager.getFragment(outState, fragmentClassNames[i]);
                if (fragments[i] != null) {
                    ft.hide(fragments[i]);
                }
            }
            // Defaults to 0 if the key is absent.
            selectedPosition = outState.getInt("LAST_SELECTED_POSITION");
            currentFragment = fragments[selectedPosition];
            if (currentFragment != null) {
                ft.show(currentFragment);
            }
            ft.commit();
            bottomNavigation.setCurrentTab(selectedPosition);
            updateStatusBar(selectedPosition);
        } else if (currentFragment == null) {
            selectedPosition = 0;
            fragments[0] = getFragment(0);
            showFragment(fragments[selectedPosition]);
            bottomNavigation.setCurrentTab(selectedPosition);
            // showFragment inside this call does nothing because tab 0 is already current, but the
            // call still applies the status bar, syncs the bar and starts the ad countdown for tab
            // 0.
            selectPosition(selectedPosition, false);
        }
    }

    /**
     * Called from handleIntent, so it runs before restoreFragments and onSaveInstanceState use the
     * arrays. The null check keeps the cached fragments when onNewIntent calls it again.
     */
    private void initFragmentNames() {
        if (fragmentClassNames == null) {
            fragmentClassNames = new String[]{
                    MainStarVillageFragment.class.getName(),
                    TaskStarVillageFragment.class.getName(),
                    MineStarVillageFragment.class.getName()
            };
            fragments = new Fragment[fragmentClassNames.length];
        }
    }

    /**
     * Both reward animation views sit below the status bar and hide themselves when their
     * animation ends, so they are visible only while playing.
     */
    private void initAnimations() {
        redAnimView = findViewById(R.id.iv_red_anim);
        StatusBarUtils.addStatusBarMargin(redAnimView );
        redAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                redAnimView.setVisibility(View.INVISIBLE);
            }
        });

        goldAnimView = findViewById(R.id.iv_gold_anim);
        StatusBarUtils.addStatusBarMargin( goldAnimView );
        goldAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.debug("BaseActivity", "onAnimationStart ----> ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.debug("BaseActivity", "onAnimationEnd ----> ");
                goldAnimView.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initNavigation() {
        ActivityUtils.initStatusBar(activity);

        initAnimations();
        // The test entrance is shown only in non-release builds.
        if (!AppContext.isRelease()) {
            View testEntranceView = findViewById(R.id.tv_test_entrance);
            testEntranceView.setVisibility(View.VISIBLE);
            testEntranceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyTestStarVillageActivity.start(activity);
                }
            });
        }
        // bottomNavigation must be set before handleIntent and restoreFragments call
        // setCurrentTab, which is why initNavigation runs first in onCreate.
        bottomNavigation = findViewById(R.id.tab_bottom);
        // The three arrays are in tab order and must match the order of fragmentClassNames.
        bottomNavigation.setup(new int[]{R.id.view_tab1, R.id.view_tab2, R.id.view_tab3},
                new int[]{R.drawable.tab_bottom_001_selector, R.drawable.tab_bottom_002_selector, R.drawable.tab_bottom_003_selector},
                new int[]{R.string.main_tab_index_0_title, R.string.main_tab_index_1_title, R.string.main_tab_index_2_title});

        bottomNavigation.setDelegate(new NavigationbarBottom.TabListener() {
            @Override
            public void onTabSelected(int position) {
                // fromTab is true, so selectPosition does not set the bar's current tab again for
                // a click the bar has already handled.
                selectPosition(position, true);
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Only the version update dialog's dismissal matters here. It starts the home ad and the
     * automatic schedule that initSdk held back, unless a forced update is pending.
     */
    private void onDialogDismissed(BaseEvent baseEvent) {
        if (VersionUpdateDialog.class.getName().equals(baseEvent.getTag())) {
            if (!AppDataCache.getInstance().isNeedForceUpdate2()) {
                AutoInterstitialAdManager.getInstance().showHomeAd(activity);
                AutoInterstitialAdManager.getInstance().scheduleAutoShow();
            }

        }
    }

    /**
     * Automatic interstitials and the lucky bag's idle timer pause while a video ad is shown and
     * resume after it closes.
     */
    private void onVideoAdPlay(VideoAdPlayEvent videoAdPlayEvent) {
        if (videoAdPlayEvent.isAdShown()) {
            AutoInterstitialAdManager.getInstance().stopAutoShow();
            VideoActionEvent.notifyVideoAction(VideoActionEvent.ACTION_PLAYING);
        } else if (videoAdPlayEvent.isAdClosed()) {
            AutoInterstitialAdManager.getInstance().scheduleAutoShow();
            VideoActionEvent.notifyVideoAction(VideoActionEvent.ACTION_IDLE);
        }
    }

    /**
     * A null intent is ignored. A non-empty clickLinkUrl is forwarded to StartupHelper. A position
     * extra is applied only inside 0 to length-1, so with three tabs a position of 3 or -1 is
     * dropped.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        initFragmentNames();
        final String clickUrl = intent.getStringExtra("clickLinkUrl");
        if (!TextUtils.isEmpty(clickUrl)) {
            StartupHelper.handleUrl(context,clickUrl);
        }
        if (intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            if (position >= 0 && position < fragmentClassNames.length) {
                selectPosition(position, false);
            }
        }
    }

    /**
     * Tab 1 plays the gold animation and tab 2 the red one; any other value is ignored.
     */
    private void playTabAnimation(int tab) {
        if (tab != 1 && tab != 2) {
            return;
        }
        LottieAnimationView targetView = tab == 1 ? goldAnimView : redAnimView;
        if (targetView == null) {
            return;
        }
        targetView.setVisibility(View.VISIBLE);
        // A running animation is paused, rewound to 0 and resumed, so a new reward restarts it
        // instead of being lost.
        if (targetView.isAnimating()) {
            ((LottieDrawable) targetView.getDrawable()).pauseAnimation();
            targetView.setProgress(0);
            ((LottieDrawable) targetView.getDrawable()).resumeAnimation();
        } else {
            targetView.playAnimation();
        }
    }

    /**
     * Reacts only to events tagged with this class's name, and not while the mine tab is current.
     * The int[] payload picks the animations: {1,2} plays both, {2,0} plays only red, {1} plays
     * gold, and {5} plays nothing because playTabAnimation ignores it.
     */
    private void onRewardAnim(BaseEvent baseEvent) {
        String rewardClass = baseEvent.getTag();
        if( TextUtils.isEmpty(rewardClass) ) {
            return;
        }

        if( !MainStarVillageActivity.class.getName().equals(rewardClass) ){
            return;
        }

        if( currentFragment instanceof MineStarVillageFragment ) {
            return;
        }

        int[] data = (int[]) baseEvent.getData();
        if (data == null || data.length == 0) {
            return;
        }
        if (hasNoZero(data) && data.length == 2) {
            playTabAnimation(1);
            playTabAnimation(2);
        } else {
            playTabAnimation(data[0]);
        }
    }

    /**
     * Positions 0 to 3 apply the status bar mode once, and -1 applies it again and clears the
     * flag; any other value changes nothing.
     */
    private void updateStatusBar(int position) {
        if (position == 0 || position == 1
                || position == 2 || position == 3) {
            if (!hasAppliedStatusBar) {
                ActivityUtils.setStatusBarDarkMode(false, activity);
                hasAppliedStatusBar = true;
            }
        } else if (position == -1) {
            if( hasAppliedStatusBar) {
                ActivityUtils.setStatusBarDarkMode(false, activity);
                hasAppliedStatusBar = false;
            }
        }
    }


    /**
     * Order: status bar, then fragment, then the withdraw ad for tab 2, then syncing the bar for
     * programmatic selections, then the ad countdown for this tab.
     */
    private void selectPosition(int position, boolean fromTab) {
        selectedPosition = position;
        updateStatusBar(position);
        Fragment fragment = getFragment(position);
        showFragment(fragment);

        if (position == 2) {
            AutoInterstitialAdManager.getInstance().showWithdrawAd(activity);
        }

        if (!fromTab) {
            bottomNavigation.setCurrentTab(selectedPosition);
        }

        // Ad interval type for the selected tab
        int adType = 2;
        // Tab 1 maps to 5, tab 2 to 8, tab 3 to 11, and tab 0 or any unlisted position keeps the
        // default 2.
        switch (position) {
            case 1:
                adType = 5;
                break;
            case 2:
                adType = 8;
                break;
            case 3:
                adType = 11;
                break;
        }

        RewardAdTimer.getInstance().startAdCountdown(activity, adType);
    }

    /**
     * Does nothing when the fragment is already current. A fragment that is not yet added is added
     * to the content container, with the current one hidden first if there is one. A fragment that
     * is already added is shown and the current one hidden. commitAllowingStateLoss lets this run
     * after state is saved without throwing, but such a change may not survive recreation.
     */
    public synchronized void showFragment(Fragment cFragment) {
        if (currentFragment != cFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 还没有添加
            if (!cFragment.isAdded() && !cFragment.isVisible() && !cFragment.isRemoving()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_content_main, cFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(currentFragment).add(R.id.fl_content_main, cFragment).commitAllowingStateLoss();
                }
            } else {
                transaction.hide(currentFragment).show(cFragment).commitAllowingStateLoss();

            }
            currentFragment = cFragment;

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can switch tabs or open a link on the running screen.
        handleIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initNavigation();
        // Runs before restoreFragments so the name arrays exist and a tab chosen by the intent
        // stops the default tab 0 being shown.
        handleIntent(getIntent());
        restoreFragments(savedInstanceState);
        initSdk();
        // Started here and stopped in onDestroy, so the service lives as long as this screen.
        startService(new Intent(this, VideoStarVillageCheckActionService.class));
    }

    @Override
    public void onDestroy() {
        // Stops the automatic ad schedule before teardown. onResume sets mainActive back to
        // true.
        AutoInterstitialAdManager.getInstance().stopAutoShow();
        stopService(new Intent(this, VideoStarVillageCheckActionService.class));
        super.onDestroy();

        // onResume sets mainActive back to true.
        AppState.mainActive = false;

        if (redAnimView != null) {
            redAnimView.cancelAnimation();
        }
        if (goldAnimView != null) {
            goldAnimView.cancelAnimation();
        }
    }


    /**
     * System back and the back key both end in handleBackAction.
     */
    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key-down is consumed here and sent to handleBackAction; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The switches are checked in a fixed priority order: three, then one, then two, then the
     * plain double-press exit. Under switch three, if the exit cash reward was already triggered
     * its dialog is shown; otherwise the award is requested, and only a failed request falls back
     * to confirmExit.
     */
    private void handleBackAction() {
        if( AppDataCache.getInstance().isExitSwitchThree() ) {
            if (AppDataCache.getInstance().isExitCashTriggered()) {
                ExitCashDialog.showWithdrawDialog(this);
            } else {
                ExitCashDialog.requestWithdrawAward(activity, new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object response) {
                    }

                    @Override
                    public void onErrorResponse(ResponseBean responseBean) {
                        confirmExit();
                    }
                });
            }
        } else if( AppDataCache.getInstance().isExitSwitchOne() ){
            openTelroRio();
        } else if( AppDataCache.getInstance().isExitSwitchTwo() ){
            handleAccountState();
        } else {
            confirmExit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppState.mainActive = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the key that restoreFragments reads. Only fragments that were created are
        // stored, each under its class name.
        outState.putInt("LAST_SELECTED_POSITION", selectedPosition);
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        int size = fragmentClassNames.length;
        for (int i = 0; i < size; i++) {
            if (fragments[i] != null) {
                fm.putFragment(outState, fragmentClassNames[i], fragments[i]);
            }
        }

    }

    /**
     * Event types other than these four are ignored.
     */
    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof UserDataEvent) {
            ApiRequest.fetchUserInfo(activity);
        } else if (baseEvent instanceof DialogDismissEvent) {
            onDialogDismissed(baseEvent);
        } else if (baseEvent instanceof LottieRewardAnimEvent) {
            onRewardAnim(baseEvent);
        } else if (baseEvent instanceof VideoAdPlayEvent) {
            onVideoAdPlay((VideoAdPlayEvent) baseEvent);
        }
    }

    private void openTelroRio() {
        // Confirming the exit dialog opens the card activity instead of leaving the app.
        ExitAppDialog.showExitApp(activity, new BaseDialog.Callback2() {
            @Override
            public void onConfirm() {
                CollectingStarVillageCardActivity.start3(activity);
            }
        });
    }

    /**
     * A pending offer is shown right away, and an exhausted offer goes straight to the exit
     * confirmation. Otherwise the offer is loaded: true shows it, while false or an error leads to
     * confirmExit.
     */
    private void handleAccountState() {
        if (ExitOfferManager.getInstance().hasPendingOffer()) {
            ExitOfferManager.getInstance().showOffer(activity);
            return;
        }
        if (ExitOfferManager.getInstance().isOfferUsedUp()) {
            confirmExit();
            return;
        }
        ExitOfferManager.getInstance().loadOffer(activity, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                // The response is cast to boolean, so a null or non-Boolean value throws.
                if( (boolean)response ) {
                    ExitOfferManager.getInstance().showOffer(activity);
                } else {
                    confirmExit();
                }
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                confirmExit();
            }
        });
    }
}
