/*
 * Covers leaving the app and the screens around it: the exit-cash withdrawal, the double back
 * press, what the back key offers for each exitSwitch, site ads on tabs, an in-app web page with
 * its file chooser, and a non-release build's test screen. main starts the app with given settings
 * and waits for the drama app. settings swaps app.data mid-run and reloads the global config,
 * waiting until the cache holds every given value. showing checks the latest dialog's type and
 * that it is showing. siteAdTimeWindow and site check the ad time window without starting the app.
 */
package com.velvivo.pandadrama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.velvivo.pandadrama.browser.WebBrowserActivity;

import java.io.File;
import java.nio.file.Files;

import ad.dialog.AdDialog;
import ad.dialog.ExitAppDialog;
import ad.dialog.ExitCashDialog;
import ad.dialog.ShareDialog;
import ad.dialog.WithdrawSuccessDialog;
import app.context.AppContext;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.BusinessUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.dialog.ValnoToDialog;
import app.valnoto.manager.ValnoToManager;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.data.model.ResourceSiteListVo;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.MyTestStarVillageActivity;
import lib.util.time.ServerClock;
import m.t.login.LoginDialog;

import static com.velvivo.pandadrama.CardShareTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the start: exit cash, leaving, web pages, site ads, the test screen; then their rules. */
@RunWith(AppHost.Runner.class)
@Config(shadows = ExitWebTest.FileChooserResult.class)
public class ExitWebTest {
    /** The WebView's own reading of a file chooser's result, which the host's WebView lacks. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class FileChooserResult {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Returns the picked Uri on its own when the result is OK and carries data. Otherwise
            // it returns null, which the chooser callback takes as nothing picked.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    /**
     * A settings fragment with an empty site list, spliced into the JSON the tests build.
     */
    static final String NO_SITES = "\"business\":{\"resourceSiteListVoList\":[]}";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void settings() {
        System.clearProperty("app.data");
    }

    /** First start with these server settings, agreement, until the drama app. */
    static AppHost main(String data) throws Exception {
        System.setProperty("app.data", "{" + data + "}");
        AppHost h = new AppHost();
        h.start();
        h.tap("tv_agree_protocol");
        h.tap("tv_confirm");
        until(h, () -> h.top().get() instanceof DramaMoneyMainDramaActivity);
        return h;
    }

    static boolean showing(Class<? extends Dialog> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts. An older dialog still showing beneath it does not.
        return type.isInstance(d) && d.isShowing();
    }

    static String text(AppHost h, String id) throws Exception {
        return ((TextView) h.find(id)).getText().toString();
    }

    /** The server's settings change and the app loads them, as it does on a new day. */
    static void settings(AppHost h, String global) throws Exception {
        System.setProperty("app.data", "{\"global\":{" + global + "}," + NO_SITES + "}");
        BusinessUtil.loadGlobalConfig(h.top().get());
        JsonObject want = JsonParser.parseString("{" + global + "}").getAsJsonObject();
        // Each requested key's JSON value is compared with the same key in the cached global info
        // serialised by Gson. Setting exitSwitch to 2 matches only once the cache holds 2, and a
        // key the cache lacks reads as null and keeps the wait going.
        until(h, () -> want.entrySet().stream().allMatch(e -> e.getValue().equals(new Gson().toJsonTree(AppDataCache.getInstance().getAppGlobalInfo()).getAsJsonObject().get(e.getKey()))));
    }

    /** The back key offers the new user's withdrawal; three videos pay it. */
    @Test
    public void exitCashWithdrawal() throws Exception {
        // exitSwitch 3 makes the back key offer the exit-cash withdrawal.
        AppHost h = main("\"global\":{\"exitSwitch\":3}," + NO_SITES);
        h.back();
        assertTrue(showing(ExitCashDialog.class));
        assertEquals("立即提现", text(h, "tv_operation"));
        for (int i = 1; i <= 3; i++) {
            h.tap("tv_operation");
            h.tap("关闭");
            // count captures this round's i for the lambda.
            int count = i;
            until(h, () -> AppPrefs.getExitCashCount() == count);
            // The remaining count shows after the first and second video. After the third, the
            // payout dialog takes over.
            if (i < 3) assertEquals("再观看" + (3 - i) + "个视频即可到账", text(h, "tv_video_number"));
        }
        until(h, () -> showing(WithdrawSuccessDialog.class));
        assertEquals("0.3元", text(h, "tv_money"));
        // Three videos pay 0.3 yuan, and the payout dialog also carries an ad view in
        // express_container.
        assertEquals("广告 tp007", ((TextView) ((android.view.ViewGroup) h.find("express_container")).getChildAt(0)).getText().toString());
        h.tap("tv_operation");
        until(h, () -> h.top().get() instanceof MainStarVillageActivity);
    }

    /** With nothing to offer, the second back key within 2 s leaves. */
    @Test
    public void leaveTheApp() throws Exception {
        AppHost h = main("\"global\":{\"exitSwitch\":0}," + NO_SITES);
        // the system's back, as gesture navigation sends it, asks first as the key does
        Activity main = h.top().get();
        // Calling onBackPressed directly, as gesture navigation does, must show the toast and not
        // finish.
        main.onBackPressed();
        h.settle();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        h.back();
        // The second back within 2 s empties the host's activity stack.
        assertTrue(h.stack.isEmpty());
    }

    /** A site ad that opens a page in the app; the page's file input and its bridge. */
    @Test
    public void openWebPage() throws Exception {
        // openType 2 opens the ad's h5Url inside the app's browser activity.
        AppHost h = main("\"business\":{\"resourceSiteListVoList\":[{\"adSiteId\":5,\"id\":\"7\",\"openType\":2,\"h5Url\":\"http://{host}/h5/page\",\"pic\":\"\"}]}");
        h.tap("剧场");
        until(h, () -> showing(AdDialog.class));
        h.tap("iv_content");
        until(h, () -> h.top().get() instanceof WebBrowserActivity);
        WebBrowserActivity web = (WebBrowserActivity) h.top().get();
        until(h, () -> web.fragment.webView != null);
        assertTrue(shadowOf(web.fragment.webView).getLastLoadedUrl().endsWith("/h5/page"));
        // The page gets a JavaScript interface registered under _dsbridge.
        assertNotNull(shadowOf(web.fragment.webView).getJavascriptInterface("_dsbridge"));
        Uri[][] picked = new Uri[1][];
        // A file request from the page sends a chooser intent out. The callback stores the Uri
        // array it receives in picked.
        shadowOf(web.fragment.webView).getWebChromeClient().onShowFileChooser(web.fragment.webView, uris -> picked[0] = uris, null);
        h.settle();
        assertEquals(Intent.ACTION_CHOOSER, h.outside.getAction());
        File image = File.createTempFile("pick", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // pick hands the file back as the chooser's result, and the shadow above turns it into one
        // Uri.
        h.pick(image.getPath());
        assertEquals(1, picked[0].length);
    }

    /** A tab's site ad shows 5 s after the tab opens, once a day, inside its time window. */
    @Test
    public void timedSiteAd() throws Exception {
        // Site 5, with openType 3, belongs to the theatre tab and opens outside the app as
        // ACTION_VIEW. Site 11 carries a time window the test treats as over.
        AppHost h = main("\"business\":{\"resourceSiteListVoList\":["
                + "{\"adSiteId\":5,\"id\":\"51\",\"openType\":3,\"h5Url\":\"http://{host}/h5/site5\",\"pic\":\"\"},"
                + "{\"adSiteId\":11,\"id\":\"52\",\"openType\":2,\"h5Url\":\"http://{host}/h5/old\",\"pic\":\"\",\"startTime\":\"2024-01-01 00:00:00\",\"endTime\":\"2024-12-31 23:59:59\"}]}");
        h.tap("剧场");
        // At 4 s the ad is not up yet; it comes at 5 s.
        h.idle(4000);
        assertFalse(showing(AdDialog.class));
        until(h, () -> showing(AdDialog.class));
        h.tap("iv_content");
        assertEquals(Intent.ACTION_VIEW, h.outside.getAction());
        assertTrue(h.outside.getDataString().endsWith("/h5/site5"));
        // Leaving the tab and coming back does not show the ad again the same day.
        h.tap("推荐");
        h.tap("剧场");
        h.idle(6000);
        assertFalse("once a day", showing(AdDialog.class));
        // The 提现 tab's ad stays hidden because its window is over.
        h.tap("提现");
        h.idle(6000);
        assertFalse("its time is over", showing(AdDialog.class));
    }

    /** The test screen of a non-release build runs its checks against the stand-ins and the server. */
    @Test
    public void testScreen() throws Exception {
        // A non-release build shows the test entrance.
        AppContext.setRelease(false);
        AppHost h = main(NO_SITES);
        h.tap("tv_test_entrance");
        assertTrue(h.top().get() instanceof MyTestStarVillageActivity);
        h.tap("btn_sync_tt_drama");
        until(h, () -> "同步成功!!! 感谢使用，明日再见".equals(ShadowToast.getTextOfLatestToast()));
        h.tap("btn_filter_tt_drama");
        until(h, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("今日未检测到有下架的短剧"));
        String label = text(h, "btn_ad_switch");
        h.tap("btn_ad_switch");
        assertFalse(label.equals(text(h, "btn_ad_switch")));
        h.tap("btn_http_encrypt");
        // btn_http_encrypt logs under EncryptTester, and its first log line must end with "match:
        // true".
        assertTrue(ShadowLog.getLogsForTag("EncryptTester").get(0).msg.endsWith("match: true"));
        h.tap("btn_share");
        assertTrue(showing(ShareDialog.class));
        h.tap("QQ");
        until(h, () -> h.outside != null);
        assertEquals("com.tencent.mobileqq", h.outside.getPackage());
        h.tap("btn_exit_cash");
        assertTrue(showing(ExitCashDialog.class));
    }

    /** Back key: card suggestion (switch 1), WeChat binding (2), double back (other); the quiz app offers a lucky bag (2). */
    @Test
    public void backKeyOrder() throws Exception {
        // With no exitSwitch set, back offers ExitAppDialog.
        AppHost h = main(NO_SITES);
        h.back();
        assertTrue(showing(ExitAppDialog.class));
        h.tap("iv_close");
        // exitSwitch 2 makes back offer WeChat binding. After that dialog is dismissed, back falls
        // through to the double-back toast.
        settings(h, "\"exitSwitch\":2");
        h.back();
        assertTrue(showing(LoginDialog.class));
        h.back();
        h.back();
        until(h, () -> "再按一次退出程序".equals(ShadowToast.getTextOfLatestToast()));
        settings(h, "\"exitSwitch\":2,\"surpriseBoxDailyVideoNum\":0");
        // Opens the quiz app at position 0. Its own new-user lucky bag shows first and is closed.
        MainStarVillageActivity.launchWithPosition(h.top().get(), 0);
        // the quiz app opens its own lucky bag for a new user first
        until(h, () -> h.top().get() instanceof MainStarVillageActivity && showing(ValnoToDialog.class));
        h.tap("iv_close");
        Activity quizApp = h.top().get();
        // Back in the quiz app then shows its popup and does not finish the activity.
        quizApp.onBackPressed();
        until(h, () -> ValnoToManager.getInstance().isPopupShowing());
        assertFalse(quizApp.isFinishing());
    }

    /** Exit cash: shown by itself when idle; a video the server flags as a network error does not count. */
    @Test
    public void exitCashCount() throws Exception {
        // exitSwitchIdleVal 3 makes the dialog appear by itself while the app is idle.
        // welfarePopupNetworkErrorFlag 2 is set, and in this run the second video comes back as a
        // network error.
        AppHost h = main("\"global\":{\"exitSwitch\":3,\"exitSwitchIdleVal\":3,\"welfarePopupNetworkErrorFlag\":2}," + NO_SITES);
        until(h, () -> showing(ExitCashDialog.class));
        h.tap("tv_operation");
        h.tap("关闭");
        until(h, () -> AppPrefs.getExitCashCount() == 1);
        h.tap("tv_operation");
        h.tap("关闭");
        until(h, () -> "您的手机网络不太顺畅哦～请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed video leaves the count at 1. The third video brings it to 2, with one to go.
        assertEquals(1, AppPrefs.getExitCashCount());
        h.tap("tv_operation");
        h.tap("关闭");
        until(h, () -> AppPrefs.getExitCashCount() == 2);
        assertEquals("再观看1个视频即可到账", text(h, "tv_video_number"));
    }

    /** A site ad shows only inside its window; without one it always shows. */
    @Test
    public void siteAdTimeWindow() {
        // Each window is an hour or two either side of now, far from any edge the clock could
        // cross during the test.
        long now = ServerClock.getInstance().currentTimeMillis();
        // Empty start and end strings mean no window, so the ad always shows.
        assertTrue(site(null, null).isCurrentTime());
        assertTrue(site(now - 3600_000, now + 3600_000).isCurrentTime());
        assertFalse(site(now + 3600_000, now + 7200_000).isCurrentTime());
        assertFalse(site(now - 7200_000, now - 3600_000).isCurrentTime());
    }

    static ResourceSiteListVo site(Long start, Long end) {
        // Formats times in the yyyy-MM-dd HH:mm:ss pattern the server settings use. A null bound
        // becomes an empty string.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        ResourceSiteListVo vo = new ResourceSiteListVo();
        vo.setStartTime(start == null ? "" : f.format(new java.util.Date(start)));
        vo.setEndTime(end == null ? "" : f.format(new java.util.Date(end)));
        return vo;
    }
}
