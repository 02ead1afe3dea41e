/*
 * Runs the startup welcome and login screen. After the views are set up, a privacy agreement the
 * user accepted earlier leads straight to SDK init and a login check. Otherwise the agreement
 * dialog comes first, and accepting it starts OAID init with a 3.5-second fallback timer, after
 * which checkLoginState runs as well. A user who is not logged in is registered, their info is
 * fetched, and global info is loaded; they are then either forced into a WeChat login dialog,
 * shown the manual login layout, or sent on. WeChat auth results arrive through EventHub, either
 * to this activity itself or to a one-shot listener, and goToNextPage picks the next activity and
 * finishes this one.
 */
package com.velvivo.pandadrama.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.apps.adunion.ui.activity.WelcomeAdActivity;
import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.activity.SplashActivity;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.GlobalConfigLoadedEvent;
import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.UserDto;
import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;
import com.velvivo.pandadrama.util.init.ThirdAppUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.context.AppContext;
import lib.common.base.core.http.ResponseCallback;
import ad.dialog.LoadingDialog;
import lib.view.util.ClickableMovementMethod;
import app.util.LogUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;

import app.network2.RetrofitClient;
import app.ads.ApiRequest;
import app.drama.callback.LoginCallback;
import app.drama.callback.UserInfoCallback;
import app.drama.callback.user.UserApi;
import app.event.EventHub;
import m.t.listener.ResponseAdapter;
import m.t.login.LoginDialog;
import privacy.agreement.PrivacyDialogs;
import ad.dialog.BaseDialog;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.BusinessUtil;
import app.core.StartupHelper;
import app.core.WeChatApi;

/**
 * Implements EventHub.DataListener so WeChat auth responses posted to the hub reach onData; the
 * registration runs from onCreate to onDestroy.
 */
public class WelcomStarVillageActivity extends BaseEventActivity implements EventHub.DataListener {
    private ViewGroup checkTipsLayout;
    private TextView agreeText;
    private TextView loginButton;
    private TextView protocolLoginText;
    /**
     * Only controls whether the check-tips layout is visible; the login button checks agreeText's
     * selected state instead. onClick flips both together, so they stay in step.
     */
    private boolean agreeChecked = false;
    private View loginLayout;

    /**
     * Static entry point that opens this screen with a plain explicit intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomStarVillageActivity.class));
    }

    /**
     * Fallback posted by startOaidInit so startup goes on if OAID init never answers; the
     * lazyInitDone guard in lazyInitNext keeps a late callback and this runnable from both running
     * the init.
     */
    private Runnable lazyInitRunnable = new Runnable() {
        @Override
        public void run() {
            lazyInitNext();
            LogUtils.debug("OAID lazyInitRunnable run");
        }
    };

    /**
     * Path for a user who already accepted the agreement: SDK init, then the login check, with no
     * OAID wait.
     */
    private void initAndCheckLogin() {
        StartupHelper.initSdk(context);
        checkLoginState();
    }

    /**
     * Binds the WeChat auth code to the current account. On success it refreshes user info, leaves
     * through goToNextPage and shows the reward toast. On failure it reveals the manual login
     * layout so the user can try again.
     */
    private void loginWithWeChatCode(SendAuth.Resp resp) {
        ApiRequest.bindAccount(activity, resp.code, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                ToastUtils.show(AppContext.getString(R.string.bind_phone_wechat_bind_success));
                //登录成功后拉取用户信息
                ApiRequest.fetchUserInfo(AppContext.getAppContext());
                goToNextPage();

                app.core.ToastUtils.showCustomToast(AppContext.getString(R.string.new_user_reward_cash_login_success_tips));
            }

            @Override
            public void onErrorResponse(ResponseBean response) {
                loginLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only acceptance continues startup; the decline callback is empty, so no init or login check
     * runs and the screen stays as it is.
     */
    private void showPrivacyAgreement() {
        PrivacyDialogs.checkAgreement(context,
                AppContext.getString(R.string.protocol_privacy_agreement),
                AppContext.getString(R.string.protocol_user_agreement),
                new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object response) {
                        //同意后再进行后期初始化
                        startOaidInit();
                    }

                    @Override
                    public void onErrorResponse(ResponseBean response) {
                    }
                });
    }

    /**
     * True while loadGlobalInfo's request is outstanding; goToNextPage returns early during that
     * time, so no path can navigate before global info is cached.
     */
    private boolean loginInProgress;

    /**
     * Saves the logged-in flag before routing, so on the next launch checkLoginState comes
     * straight here. Users not flagged normal go to WelcomeAdActivity; normal users get the HTTP
     * address re-initialised and then SplashActivity. finish() takes the welcome screen off the
     * back stack.
     */
    private void goToNextPage() {
        if (loginInProgress) {
            return;
        }
        AppPrefs.setLogined(AppContext.getAppContext(), true);
        boolean normal = AppPrefs.isNormalUser();
        if (!normal) {
            WelcomeAdActivity.start(activity);
        } else {
            BusinessUtil.initHttpAddress();
            SplashActivity.start2(activity);
        }
        finish();
    }

    /**
     * Adds or removes this activity as a hub listener; onCreate and onDestroy call it in pairs,
     * tying the registration to the activity's lifetime.
     */
    private void updateDataListener(boolean add) {
        if (add) {
            EventHub.getInstance().addDataListener(this);
        } else {
            EventHub.getInstance().removeDataListener(this);
        }
    }

    /**
     * Puts the cached nickname into the button label when there is one, and otherwise uses the
     * no-reward label; onMessageEvent calls it again after the global config loads.
     */
    private void refreshLoginText() {
        String userName = AppDataCache.getInstance().getNickname();
        if (!TextUtils.isEmpty(userName)) {
            loginButton.setText(AppContext.getString(R.string.welcome_login_btn_text, userName));
        } else {
            loginButton.setText(R.string.welcome_login_bet_no_reward);
        }
    }

    private void startOaidInit() {
        LogUtils.debug("OAID initOAID");
        //OAID初始化超时后继续
        handler.postDelayed(lazyInitRunnable, 3500);
        // The timer is posted before this call, so a timeout path already exists whatever the
        // callback timing. Either callback cancels the timer and continues: if OAID answers at 1
        // s, the runnable is removed and lazyInitNext runs once, and if it never answers, the
        // runnable fires at 3.5 s.
        ThirdAppUtil.initOaid(context, new ResponseCallback() {
            @Override
            public void onErrorResponse(ResponseBean response) {
                handler.removeCallbacks(lazyInitRunnable);
                lazyInitNext();
            }

            @Override
            public void onSuccessResponse(Object response) {
                handler.removeCallbacks(lazyInitRunnable);
                lazyInitNext();
            }
        });
    }

    /**
     * The activity itself handles clicks on the agree text and the login button; the button label
     * is set from the cache right away, before any config event.
     */
    private void initViews() {
        ActivityUtils.initStatusBar(activity);
        loginLayout = findViewById(R.id.ll_login);
        protocolLoginText = findViewById(R.id.tv_protocol_login);
        agreeText = findViewById(R.id.tv_agree_login);
        agreeText.setOnClickListener(this);
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        refreshLoginText();
        {
            String privacy = AppContext.getString(R.string.protocol_privacy_agreement);
            // The first %s takes the user-agreement target and the second the privacy target,
            // matching the order of the two link labels; ClickableMovementMethod makes the links
            // tappable.
            Spanned spanned = Html.fromHtml(String.format("<font color='#000000'><a href=\"%s\">《用户协议》</a></font>和" +
                    "<font color='#000000'><a href=\"%s\">《隐私政策》</a></font>", AppContext.getString(R.string.protocol_user_agreement), privacy));
            protocolLoginText.setText(spanned);
            protocolLoginText.setMovementMethod(new ClickableMovementMethod(context));
        }

        checkTipsLayout = findViewById(R.id.layout_check_tips);
        // agreeChecked starts false, so the tips show until the user ticks the agreement.
        updateCheckTips();
    }

    /**
     * Makes the routing after global info run at most once per activity instance, even if
     * loadGlobalInfo succeeds more than once.
     */
    private boolean loginHandled;

    /**
     * The one-shot listener is registered before loginWithWeChat is called, so the response cannot
     * arrive before anyone is listening, and it removes itself on the first data. The activity's
     * own onData also gets this payload, but it does nothing unless the login button set
     * wechatLoginPending.
     */
    private void waitForWeChatResult(Dialog dialog, UserDto userDto) {
        EventHub.getInstance().addDataListener(new EventHub.DataListener() {
            @Override
            public void onData(Object info) {
                EventHub.getInstance().removeDataListener(this);
                // Casts the hub payload to a WeChat auth response; an empty code means no usable
                // authorisation.
                SendAuth.Resp resp = (SendAuth.Resp) info;
                String code = resp.code;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Cancelled accounts, and users who have no WeChat bound while WeChat login is
                // required, bind the code. Logged-out users do a plain login. In those branches an
                // empty code reveals the login layout, and any other user refreshes info and moves
                // on.
                if (userDto.isAccountCancellation()) {
                    if (!TextUtils.isEmpty(code)) {
                        loginWithWeChatCode(resp);
                    } else {
                        loginLayout.setVisibility(View.VISIBLE);
                    }
                } else if (userDto.isLogout()) {
                    if (!TextUtils.isEmpty(code)) {
                        loginAndShowReward(activity);
                    } else {
                        loginLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!userDto.hasBindWeChat() && AppDataCache.getInstance().isWechatLoginNeedPrevious()) {
                        if (!TextUtils.isEmpty(code)) {
                            loginWithWeChatCode(resp);
                        } else {
                            loginLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ApiRequest.fetchUserInfo(AppContext.getAppContext());
                        goToNextPage();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });

        WeChatApi.getInstance().loginWithWeChat();
    }

    /**
     * Last step of the path for a user who is not logged in: saves the user type, blocks
     * goToNextPage, fetches global info, caches it, clears the block and then routes once.
     */
    private void loadGlobalInfo(final UserDto userDto) {
        // The server's flag decides the route of goToNextPage: SplashActivity for a normal user,
        // WelcomeAdActivity otherwise.
        AppPrefs.setNormalUser(userDto.isNormalUser());
        BusinessUtil.initHttpAddress();
        // Set before the request so that goToNextPage stays blocked until the response has been
        // stored.
        loginInProgress = true;
        ApiRequest.getGlobalInfo(AppContext.getAppContext(), new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                AppResponseDto<AppGlobalInfoDto> resp = (AppResponseDto<AppGlobalInfoDto>) response;
                AppDataCache.getInstance().setAppGlobalInfo(resp.data);
                loginInProgress = false;
                if (loginHandled) {
                    return;
                }
                loginHandled = true;
                // When global info requires WeChat first, a forced login dialog opens. Its
                // callback passes the dialog as values[0] and the agreement checkbox state as
                // values[1]. If the box is unchecked, a toast asks the user to tick the agreement
                // and the method returns without dismissing the dialog.
                if (AppDataCache.getInstance().isWechatLoginNeedPrevious()) {
                    LoginDialog.showForceLogin(activity, new BaseDialog.Callback2() {
                        @Override
                        public void onResult(Object[] values) {
                            boolean checked = (Boolean) values[1];
                            if (!checked) {
                                ToastUtils.showShort("请勾选下方用户协议才能登录");
                                return;
                            }
                            Dialog dialog = (Dialog) values[0];
                            waitForWeChatResult(dialog, userDto);
                        }
                    });
                } else {
                    // Cancelled and logged-out accounts get the manual login layout; other users
                    // go straight on.
                    if (userDto.isAccountCancellation()) {
                        loginLayout.setVisibility(View.VISIBLE);
                    } else if (userDto.isLogout()) {
                        loginLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (!userDto.hasBindWeChat() && AppDataCache.getInstance().isWechatLoginNeedPrevious()) {
                            loginLayout.setVisibility(View.VISIBLE);
                        } else {
                            AppPrefs.setLogined(AppContext.getAppContext(), true);
                            goToNextPage();
                        }
                    }
                }
            }
        });
    }

    /**
     * A logged-in user leaves at once while user info refreshes in the background. Otherwise the
     * chain is registerLogin, then getUserInfo, then loadGlobalInfo, each started from the
     * previous callback.
     */
    private void checkLoginState() {
        boolean isLogined = AppPrefs.isLogined(context);
        if (isLogined) {
            goToNextPage();
            ApiRequest.fetchUserInfo(AppContext.getAppContext());
        } else {
            RetrofitClient.getInstance().create(UserApi.class).registerLogin().enqueue(new LoginCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                }

                @Override
                public void onUserReady(UserDto userDto) {
                    fetchUserInfoThenLoad(userDto);
                }
            });
        }
    }

    /**
     * Hands on the user returned by getUserInfo (userDto1), not the one from registerLogin, after
     * the base callback has handled it.
     */
    private void fetchUserInfoThenLoad(UserDto userDto) {
        RetrofitClient.getInstance().create(UserApi.class).getUserInfo().enqueue(new UserInfoCallback() {
            @Override
            public void onSuccess(UserDto userDto1) {
                super.onSuccess(userDto1);
                loadGlobalInfo(userDto1);
            }
        });
    }

    /**
     * Set only by a tap on the login button; onData acts only while it is true.
     */
    private boolean wechatLoginPending;

    /**
     * Shows a loading dialog for the whole login call, and both callbacks hide it. On success it
     * refreshes user info, navigates and shows the reward toast.
     */
    private void loginAndShowReward(Activity activity) {
        LoadingDialog.showLoading(activity, false);
        ApiRequest.login(activity, new ResponseCallback() {
            @Override
            public void onErrorResponse(ResponseBean response) {
                LoadingDialog.hideLoading();
            }

            @Override
            public void onSuccessResponse(Object response) {
                LoadingDialog.hideLoading();
                //登录成功后拉取用户信息
                ApiRequest.fetchUserInfo(AppContext.getAppContext());
                goToNextPage();
                app.core.ToastUtils.showCustomToast(AppContext.getString(R.string.new_user_reward_cash_login_success_tips));
            }
        });
    }

    private void updateCheckTips() {
        ActivityUtils.setVisible(checkTipsLayout, !agreeChecked);
    }

    /**
     * If the login layout is visible and the cached user is logged out, a plain login runs and
     * wechatLoginPending stays true. Every other case binds the WeChat code and clears the flag.
     * For example, a tap while the layout shows and the user is logged out leads to
     * loginAndShowReward with the flag still set.
     */
    @Override
    public void onData(Object data) {
        if (wechatLoginPending) {
            UserDto userDto = AppDataCache.getInstance().getUserDto();
            if (loginLayout.getVisibility() == View.VISIBLE) {
                if (userDto != null && userDto.isLogout()) {
                    LogUtils.debug("BaseActivity", "onLogin----> 1");
                    loginAndShowReward(activity);
                } else {
                    LogUtils.debug("BaseActivity", "onLogin----> 2");
                    loginWithWeChatCode((SendAuth.Resp) data);
                    wechatLoginPending = false;
                }
            } else {
                LogUtils.debug("BaseActivity", "onLogin----> 2");
                loginWithWeChatCode((SendAuth.Resp) data);
                wechatLoginPending = false;
            }
        }
    }

    /**
     * Login stays blocked until the agree text is selected, and a toast asks the user to check it
     * first; tapping the agree text flips both its selected state and agreeChecked, then updates
     * the tips.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            if (v.getId() == R.id.btn_login && !agreeText.isSelected()) {
                ToastUtils.show(AppContext.getString(R.string.agree_protocol_check_first));
                return;
            }
            wechatLoginPending = true;
            WeChatApi.getInstance().loginWithWeChat();
        } else if (v.getId() == R.id.tv_agree_login) {//用户协议和隐私设置
            v.setSelected(!v.isSelected());
            agreeChecked = !agreeChecked;

            updateCheckTips();
        }
    }

    /**
     * initViews runs before either startup path, because both may later touch loginLayout and
     * loginButton.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome);

        initViews();
        if (PrivacyDialogs.isAgreed(context)) {
            initAndCheckLogin();
        } else {
            showPrivacyAgreement();
        }

        updateDataListener(true);
    }

    /**
     * Makes lazyInitNext run only once when both the timer and the OAID callback reach it.
     */
    private boolean lazyInitDone;

    /**
     * Full app init, then the login check; the only later step of the OAID path.
     */
    private void lazyInitNext() {
        if (lazyInitDone) {
            return;
        }
        lazyInitDone = true;
        StartupHelper.initAll(AppContext.getAppContext());
        checkLoginState();

        LogUtils.debug("OAID laziInitNext");
    }

    /**
     * Removes this activity from the hub.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        updateDataListener(false);
    }

    /**
     * Only app-global config events refresh the button, so the label shows the nickname cached at
     * that point.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (event instanceof GlobalConfigLoadedEvent) {
            GlobalConfigLoadedEvent loadedEvent = (GlobalConfigLoadedEvent) event;
            if (loadedEvent.isAppGlobal()) {
                refreshLoginText();
            }
        }
    }

    /**
     * A cancelled WeChat auth does nothing here; wechatLoginPending stays set, so a later result
     * still goes through onData.
     */
    @Override
    public void onCancel() {

    }
}
