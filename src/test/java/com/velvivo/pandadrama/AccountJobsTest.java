/*
 * Robolectric tests that drive the app through its screens by tapping keys (resource names such as
 * tv_confirm, or visible texts). A server is started once for the class through AppHost, and
 * WeChat auth answers are fed in through the host. Each test starts the app, waits on conditions
 * with until, and checks the activity stack, dialogs, toasts, AppPrefs and AppDataCache. end
 * clears the settings property, restores release mode and finishes every activity, so the next
 * test starts from an empty stack.
 */
package com.velvivo.pandadrama;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import app.context.AppContext;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.privacy.ui.PrivacyAgreementDialog;
import cn.apps.adunion.ui.activity.WelcomeAdActivity;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.advise.ui.activity.FeedbackStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.AboutStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.BindStarVillageWechatActivity;
import com.velvivo.pandadrama.ui.activity.CancelStarVillageConfirmActivity;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.ModifyNameActivity;
import com.velvivo.pandadrama.ui.activity.PersonalDataActivity;
import com.velvivo.pandadrama.ui.activity.WelcomStarVillageActivity;
import m.t.login.LoginDialog;
import m.t.version.ui.VersionUpdateDialog;
import org.velvivo.pandadrama.browser.WebBrowserActivity;
import privacy.agreement.PrivacyDialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account, welcome and settings jobs, from the start against the server replacement. */
@RunWith(AppHost.Runner.class)
public class AccountJobsTest {
    final AppHost host = new AppHost();
    final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void end() throws Exception {
        // agree may set app.data; clearing it keeps one test's settings from reaching the next.
        System.clearProperty("app.data");
        // Tests may switch to test-build mode; release is restored as the default.
        AppContext.setRelease(true);
        // Finishing and then settling empties the stack before the next test.
        host.stack.forEach(c -> c.get().finish());
        host.settle();
    }

    /** Lets time pass until the condition holds (network replies come in meanwhile). */
    void until(Callable<Boolean> condition) throws Exception {
        // Checks the condition before each idle, at most 40 times with 500 ms idles, which is 20 s
        // of simulated time; if the condition still fails, the assert below fails the test.
        for (int i = 0; i < 40 && !condition.call(); i++) {
            host.idle(500);
            host.settle();
        }
        assertTrue(condition.call());
    }

    boolean top(Class<?> c) {
        // An empty stack gives false instead of reaching top().
        return !host.stack.isEmpty() && c.isInstance(host.top().get());
    }

    boolean shown(String key) {
        try {
            // A lookup that throws counts as not shown.
            return host.find(key) != null;
        } catch (Exception e) {
            return false;
        }
    }

    void tap(String key) throws Exception {
        host.tap(key);
        // The 300 ms idle and settle let the tap's effects run before the next step.
        host.idle(300);
        host.settle();
    }

    /** A first start: the agreement, the guest account, then the drama app (a test build opens the test screen). */
    void agree(String settings, boolean release) throws Exception {
        // A null settings string leaves app.data unset.
        if (settings != null) System.setProperty("app.data", settings);
        AppContext.setRelease(release);
        host.start();
        tap("tv_agree_protocol");
        tap("tv_confirm");
        // Waits for either main screen or the welcome ad, or for a login dialog's operation button
        // when the account must log in first.
        until(() -> top(DramaMoneyMainDramaActivity.class) || top(WelcomeAdActivity.class) || shown("view_operation"));
    }

    void settings() throws Exception {
        // The fourth tab, then its settings icon.
        tap("view_tab4");
        tap("iv_setting");
    }

    /** The gate for an account without WeChat: the login dialog, ticked, then WeChat's answer. */
    void bindThroughDialog(String code) throws Exception {
        // The login dialog must already be showing from the caller's previous tap.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        tap("tv_agree");
        tap("view_operation");
        // With the box ticked, the operation button opens the bind screen, which then receives the
        // auth answer.
        assertTrue(top(BindStarVillageWechatActivity.class));
        host.wechat("auth", code);
        // Finished once the cache reports WeChat bound and the bind screen has closed.
        until(() -> AppDataCache.getInstance().hasBindWeChat() && !top(BindStarVillageWechatActivity.class));
    }

    /** The welcome screen's own login, ticked, then WeChat's answer. */
    void loginInPage(String code) throws Exception {
        until(() -> shown("ll_login"));
        tap("tv_agree_login");
        tap("btn_login");
        host.wechat("auth", code);
        until(() -> top(DramaMoneyMainDramaActivity.class));
    }

    String clip() {
        // Text of the first item of the primary clip; this throws if nothing was copied.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    String title() {
        // Title of the latest dialog cast to the agreement dialog; this throws if a different
        // dialog is the latest.
        return ((PrivacyAgreementDialog) ShadowDialog.getLatestDialog()).titleView.getText().toString();
    }

    @Test
    public void disagreeThinkAgainThenExit() throws Exception {
        host.start();
        // Refusing turns the dialog into a prompt, and thinking again restores the agreement
        // title. Refusing again and exiting must close every activity without recording consent.
        tap("tv_cancel");
        assertEquals("提示", title());
        tap("我再想想");
        assertEquals("用户协议及隐私政策", title());
        tap("不同意");
        tap("退出应用");
        assertTrue(host.stack.isEmpty());
        assertFalse(PrivacyDialogs.isAgreed(app));
    }

    @Test
    public void guestAccountAndConfigAndASecondStartKeepsThem() throws Exception {
        host.start();
        tap("tv_agree_protocol");
        // host.tap without the idle of tap(), so the loop below decides the timing.
        host.tap("tv_confirm");
        // 60 rounds of 30 ms real sleep plus 100 ms simulated idle, about 1.8 s real and 6 s
        // simulated.
        for (int i = 0; i < 60; i++) { // the replies come long before the 3.5 s fallback of the OAID wait
            Thread.sleep(30);
            host.idle(100);
        }
        // The splash intent is started by hand; no second started activity may be queued behind
        // it.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull("one start, one splash screen", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        host.launch(splash);
        until(() -> top(DramaMoneyMainDramaActivity.class));
        String account = AppPrefs.getAccountCode(app);
        assertFalse(account.isEmpty());
        assertNotNull(AppDataCache.getInstance().getAppGlobalInfo());
        assertTrue(AppDataCache.getInstance().isSettingEnabled());
        // After a restart no agreement dialog may show, and the guest account code from the first
        // start must stay the same.
        host.restart();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog && ShadowDialog.getLatestDialog().isShowing());
        until(() -> top(DramaMoneyMainDramaActivity.class));
        assertEquals(account, AppPrefs.getAccountCode(app));
    }

    @Test
    public void forcedWechatLoginNeedsTheTickThenBinds() throws Exception {
        // wxLoginSwitch 1 in the global settings makes login required right after agreeing.
        agree("{\"global\":{\"wxLoginSwitch\":1}}", true);
        // Without the tick, the operation button only shows a toast.
        tap("view_operation");
        assertEquals("请勾选下方用户协议才能登录", ShadowToast.getTextOfLatestToast());
        tap("tv_agree");
        tap("view_operation");
        // a cancelled login, then a second start: the new welcome screen gets WeChat's answer
        host.wechat("auth", "cancel");
        // The first dialog is kept so that the wait below can tell the new start's dialog apart
        // from it.
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        host.restart();
        until(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog() != first);
        tap("tv_agree");
        tap("view_operation");
        // After the restart this auth answer must reach the new welcome screen and end with WeChat
        // bound.
        host.wechat("auth", "code-3");
        until(() -> top(DramaMoneyMainDramaActivity.class) && AppDataCache.getInstance().hasBindWeChat());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPrefs.isLogined(app));
    }

    @Test
    public void bindWechatFromPersonalData() throws Exception {
        // Test build: after agreeing, the test entrance's bind button opens personal data.
        agree(null, false);
        tap("tv_test_entrance");
        tap("btn_bindwechat");
        assertTrue(top(PersonalDataActivity.class));
        tap("微信");
        host.wechat("auth", "code-4");
        until(() -> app.getString(R.string.bind_phone_wechat_bind_success).equals(ShadowToast.getTextOfLatestToast()));
        // The bound state must hold again after a restart.
        host.restart();
        until(() -> AppDataCache.getInstance().hasBindWeChat());
    }

    @Test
    public void updateOpensTheDownload() throws Exception {
        // A non-forced version 3 with a download URL must raise the update dialog. Confirming
        // sends that URL out as the outside intent's data and closes the dialog.
        agree("{\"business\":{\"versionInfo\":{\"needForceUpdate\":0,\"url\":\"http://server.example/app.apk\",\"version\":3,\"versionDesc\":\"新版\"}}}", true);
        until(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        tap("tv_version_update_confirm");
        assertEquals("http://server.example/app.apk", host.outside.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreementLinksOpenTheWebScreen() throws Exception {
        host.start();
        // The agreement link opens the web screen with the user-agreement type in type_extra.
        // After agreeing, the privacy item in settings does the same with the privacy type.
        tap("《用户协议》");
        assertTrue(top(WebBrowserActivity.class));
        assertEquals(app.getString(R.string.protocol_user_agreement), host.top().get().getIntent().getStringExtra("type_extra"));
        host.back();
        tap("tv_agree_protocol");
        tap("tv_confirm");
        until(() -> top(DramaMoneyMainDramaActivity.class));
        settings();
        tap("tv_privacy");
        assertEquals(app.getString(R.string.protocol_privacy_agreement), host.top().get().getIntent().getStringExtra("type_extra"));
    }

    @Test
    public void logoutFromSettingsThenLoginAgain() throws Exception {
        agree(null, true);
        String account = AppPrefs.getAccountCode(app);
        settings();
        // Logout first sends an account without WeChat through the login dialog. After binding,
        // logout and confirm lead to the welcome screen's own login.
        tap("tv_logout");
        bindThroughDialog("code-7");
        tap("tv_logout");
        tap("tv_confirm");
        until(() -> top(WelcomStarVillageActivity.class) && shown("ll_login"));
        assertFalse(AppPrefs.isLogined(app));
        loginInPage("code-7b");
        assertTrue(AppPrefs.isLogined(app));
        // Logging in again must restore the same account code.
        assertEquals(account, AppPrefs.getAccountCode(app));
    }

    @Test
    public void cancelFromSettingsThenBindAgain() throws Exception {
        agree(null, true);
        settings();
        // Unregistering also requires binding first. Confirming the cancellation flags the user as
        // cancelled, and a new login binds WeChat again.
        tap("tv_unregister");
        bindThroughDialog("code-8");
        tap("tv_unregister");
        assertTrue(top(CancelStarVillageConfirmActivity.class));
        tap("确认注销");
        until(() -> top(WelcomStarVillageActivity.class) && shown("ll_login"));
        assertTrue(AppDataCache.getInstance().getUserDto().isAccountCancellation());
        loginInPage("code-8b");
        until(() -> AppDataCache.getInstance().hasBindWeChat());
    }

    @Test
    public void personalDataCopiesUidAndPhone() throws Exception {
        agree(null, false);
        tap("tv_test_entrance");
        tap("btn_bindwechat");
        // The uid row shows randomId, while tapping it copies the account code.
        assertEquals(AppDataCache.getInstance().getUserDto().randomId, ((TextView) host.find("itdv_uid").findViewById(R.id.tv_desc)).getText().toString());
        tap("用户ID");
        assertEquals(AppPrefs.getAccountCode(app), clip());
        // no phone is bound, so there is no number to copy
        tap("手机号");
        assertEquals(AppPrefs.getAccountCode(app), clip());
    }

    @Test
    public void nicknameShowsAfterTheNextFetch() throws Exception {
        agree(null, false);
        tap("tv_test_entrance");
        tap("btn_bindwechat");
        // An empty nickname is refused with a toast and the edit screen stays open. A saved
        // nickname must show in the cache after a restart.
        tap("昵称");
        ((TextView) host.find("et_content")).setText("");
        tap("保存");
        assertTrue(top(ModifyNameActivity.class));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) host.find("et_content")).setText("熊猫迷");
        tap("保存");
        until(() -> top(PersonalDataActivity.class));
        host.restart();
        until(() -> "熊猫迷".equals(AppDataCache.getInstance().getNickname()));
    }

    @Test
    public void accountCodeAndSwitchesInTheQuizApp() throws Exception {
        // normal 0 selects the other app variant, whose welcome ad is skipped to reach its main
        // screen.
        agree("{\"normal\":0}", true);
        tap("跳过");
        until(() -> top(MainStarVillageActivity.class));
        tap("view_tab3");
        tap("tv_account_code");
        assertEquals(AppPrefs.getAccountCode(app), clip());
        tap("iv_setting");
        assertTrue(top(AboutStarVillageActivity.class));
        // Turning notices on sets the first push switch but not the second, and the switch is
        // still selected when the about screen opens again.
        tap("switch_notice");
        assertTrue(AppPrefs.isPushSwitchOpen(app));
        assertFalse(AppPrefs.isPush2SwitchOpen(app));
        host.back();
        tap("iv_setting");
        assertTrue(host.find("switch_notice").findViewById(R.id.img_switch).isSelected());
    }

    @Test
    public void systemSettings() throws Exception {
        agree(null, true);
        settings();
        // The system item sends the app-details settings intent for this package outward.
        tap("tv_system");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.outside.getAction());
        assertEquals("package:" + app.getPackageName(), host.outside.getDataString());
    }

    @Test
    public void feedbackWithAnImage() throws Exception {
        // An 8x8 PNG written to a temp file stands in as the picked image.
        File png = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        agree(null, true);
        tap("view_tab4");
        tap("tv_feedback");
        assertFalse("empty text cannot be sent", host.find("tv_commit").isEnabled());
        tap("iv_add");
        assertEquals(Intent.ACTION_PICK, host.outside.getAction());
        host.pick(png.getPath());
        // One pick must bring the feedback path list to two entries.
        until(() -> ((FeedbackStarVillageActivity) host.top().get()).imagePaths.size() == 2);
        ((TextView) host.find("et_content")).setText("播放时偶尔卡顿");
        tap("tv_commit");
        // Sending closes the feedback screen and toasts success.
        until(() -> !top(FeedbackStarVillageActivity.class));
        assertEquals(app.getString(R.string.feedback_commit_success), ShadowToast.getTextOfLatestToast());
    }

    // ---- the branches these jobs rest on ----

    @Test
    public void forcedUpdateKeepsTheDialogAndCancelExits() throws Exception {
        // With needForceUpdate 1, back leaves the dialog showing, and its exit button closes every
        // activity.
        agree("{\"business\":{\"versionInfo\":{\"needForceUpdate\":1,\"url\":\"http://server.example/app.apk\",\"version\":3}}}", true);
        until(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        host.back();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap("退出应用");
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void noNewVersionSaysSo() throws Exception {
        agree(null, true);
        settings();
        // Default settings offer no newer version, so the update check only shows a toast.
        tap("tv_update");
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutBoundUserUnderTheSwitchLogsInWithoutBinding() throws Exception {
        agree(null, true);
        settings();
        tap("iv_head");
        bindThroughDialog("code-l");
        // The bound WeChat account, kept to compare after logging in again.
        String wechat = AppDataCache.getInstance().getUserDto().thirdAccountCode;
        tap("tv_logout");
        tap("tv_confirm");
        until(() -> shown("ll_login"));
        // The switch is on for the restart, so the login dialog comes up at once.
        System.setProperty("app.data", "{\"global\":{\"wxLoginSwitch\":1}}");
        host.restart();
        until(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        tap("tv_agree");
        tap("view_operation");
        host.wechat("auth", "cancel");
        assertTrue("a cancelled WeChat keeps the login dialog", ShadowDialog.getLatestDialog().isShowing() && top(WelcomStarVillageActivity.class));
        // The second answer logs the bound user in, and the WeChat account stays the one bound
        // before.
        host.wechat("auth", "code-l2");
        until(() -> top(DramaMoneyMainDramaActivity.class) && !AppDataCache.getInstance().getUserDto().isLogout());
        assertEquals("logged in, not bound again", wechat, AppDataCache.getInstance().getUserDto().thirdAccountCode);
    }

    @Test
    public void aboutAsksAnUnboundUserToLogInFirst() throws Exception {
        agree("{\"normal\":0}", true);
        tap("跳过");
        until(() -> top(MainStarVillageActivity.class));
        tap("view_tab3");
        tap("iv_setting");
        // In the other app variant, logout on the about screen shows the login dialog to an
        // account without WeChat.
        tap("tv_logout");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
