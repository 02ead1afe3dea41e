/*
 * Drives the app through AppHost under Robolectric to check work it does without user input:
 * interstitial ads, online-time reports, reloading on a new day, and the server codes 1011 and
 * 1023. Each test gets an AppHost from main with a JSON server configuration, then taps, idles,
 * sends the app home or reopens it, and polls with until. The server replacement starts before the
 * class. After each test, the app.data property and the HTTP secret key are cleared, so one test's
 * server setup does not reach the next.
 */
package com.velvivo.pandadrama;

import android.content.Context;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ad.dialog.AccountWarningDialog;
import ad.dialog.WithdrawSuccessDialog;
import app.ads.ApiRequest;
import app.config.AppConfig;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.dialog.ValnoToDialog;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import lib.android.common.utils.tool.PrefsUtils;
import lib.common.core.net.session.SessionManager;
import lib.util.time.ServerClock;

import static com.velvivo.pandadrama.CardShareTest.until;
import static com.velvivo.pandadrama.ExitWebTest.NO_SITES;
import static com.velvivo.pandadrama.ExitWebTest.main;
import static com.velvivo.pandadrama.ExitWebTest.settings;
import static com.velvivo.pandadrama.ExitWebTest.showing;
import static com.velvivo.pandadrama.ExitWebTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Work the app does by itself: interstitials, online time, the day change, codes 1011 and 1023. */
@RunWith(AppHost.Runner.class)
public class BackgroundTest {
    /**
     * Application context, used to read the app's preferences directly.
     */
    final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // startServer does nothing once app.server is set, so every test class in the JVM shares
        // one server.
        AppHost.startServer();
    }

    @After
    public void reset() {
        System.clearProperty("app.data");
        // Undoes the "refused" key that onlineTimeReport sets to make reports fail.
        AppConfig.HttpSecretKey = "";
    }

    /**
     * find throws when no shown view in an unhidden window matches the id name or text; any
     * exception counts as not visible.
     */
    static boolean visible(AppHost h, String text) {
        try {
            h.find(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void interstitialsFollowTheirSwitches() throws Exception {
        AppHost h = main("\"global\":{\"noNewUserLoginPlaqueSwitch\":1,\"autoPlaqueSwitch\":1,\"userIdleDuration\":10,"
                + "\"withdrawNumPlaqueSwitch\":1,\"withdrawNumPlaque\":0}," + NO_SITES);
        until(h, () -> visible(h, "插屏广告 cp001"));
        h.tap("关闭");
        // 9000 ms stays under userIdleDuration 10, so cp002 must not show yet; the until below
        // waits past the limit for it.
        h.idle(9000);
        assertFalse(visible(h, "插屏广告 cp002"));
        until(h, () -> visible(h, "插屏广告 cp002"));
        h.tap("关闭");
        h.tap("福利");
        // withdrawNumPlaque is 0, so the welfare tab shows cp003 at once.
        assertTrue(visible(h, "插屏广告 cp003"));
        settings(h, "\"autoPlaqueSwitch\":0");
        h.tap("关闭");
        h.idle(12000);
        assertFalse(visible(h, "插屏广告 cp002"));
    }

    /** Online seconds go to the server on leaving; a failed report is kept and sent with the next. */
    @Test
    public void onlineTimeReport() throws Exception {
        AppHost h = main(NO_SITES);
        h.idle(20000);
        // back from a second screen keeps the app in front: nothing is reported (or kept as failed)
        h.tap("view_tab4");
        h.tap("iv_setting");
        // With the refused key, any report made on this back press would fail and leave cacheTime
        // above 0, so the 0 asserted below shows nothing was sent.
        AppConfig.HttpSecretKey = "refused";
        h.back();
        until(h, () -> h.top().get() instanceof DramaMoneyMainDramaActivity);
        h.idle(2000);
        assertEquals(0, PrefsUtils.getLong(app, "cacheTime"));
        AppConfig.HttpSecretKey = "";
        h.home();
        // The first report covers at least the 20 s idled at start.
        int first = serverSeconds(h, 0);
        assertTrue(first >= 20);
        h.open();
        AppConfig.HttpSecretKey = "refused";
        h.idle(15000);
        h.home();
        // This session's 15 s report fails and is kept in cacheTime.
        until(h, () -> PrefsUtils.getLong(app, "cacheTime") >= 15);
        AppConfig.HttpSecretKey = "";
        h.open();
        h.idle(5000);
        h.home();
        // The next report carries the kept 15 s plus 5 new ones, so the total grows by at least 20
        // and the cache is emptied.
        assertTrue(serverSeconds(h, first) >= first + 20);
        assertEquals(0, PrefsUtils.getLong(app, "cacheTime"));
    }

    int serverSeconds(AppHost h, int before) throws Exception {
        // Each poll round asks the server for user info again, until videoSeconds passes the
        // earlier total.
        until(h, () -> {
            ApiRequest.fetchUserInfo(app);
            return AppDataCache.getInstance().getUserDto().getVideoSeconds() > before;
        });
        return AppDataCache.getInstance().getUserDto().getVideoSeconds();
    }

    /** Back on the same day nothing reloads; on a new day the config and the user do. */
    @Test
    public void dayChangeReloads() throws Exception {
        AppHost h = main(NO_SITES);
        h.idle(5000);
        h.home();
        System.setProperty("app.data", "{\"global\":{\"exitSwitch\":3}," + NO_SITES + "}");
        h.open();
        h.idle(3000);
        // The server now says exitSwitch 3, but the cached value is still 1 and videoSeconds still
        // 0: nothing reloaded.
        assertEquals(1, AppDataCache.getInstance().getAppGlobalInfo().getExitSwitch());
        assertEquals(0, AppDataCache.getInstance().getUserDto().getVideoSeconds());
        h.home();
        // Moves the leave time back by 86,400,000 ms (one day), so the next open counts as a new
        // day.
        AppPrefs.setLeaveAppTime(app, ServerClock.getInstance().currentTimeMillis() - 86_400_000L);
        h.open();
        until(h, () -> AppDataCache.getInstance().getAppGlobalInfo().getExitSwitch() == 3
                && AppDataCache.getInstance().getUserDto().getVideoSeconds() > 0);
    }

    /** 1011: the session is gone, so the app logs out and starts again with a new guest. */
    @Test
    public void code1011LogsOut() throws Exception {
        AppHost h = main(NO_SITES);
        String code = AppPrefs.getAccountCode(app);
        // An expired token makes the next request, from tapping 福利, come back with 1011.
        SessionManager.getInstance().setToken("server.example", "expired");
        h.tap("福利");
        until(h, () -> !code.equals(AppPrefs.getAccountCode(app)) && h.top().get() instanceof DramaMoneyMainDramaActivity);
        assertTrue(AppPrefs.isLogined(app));
    }

    /** 1023: over the daily video limit, the quiz app shows the account warning, which closes the app. */
    @Test
    public void code1023WarnsTheAccount() throws Exception {
        AppHost h = main("\"global\":{\"exitSwitch\":3},\"dailyVideoLimit\":3," + NO_SITES);
        h.back();
        for (int i = 1; i <= 3; i++) {
            h.tap("tv_operation");
            h.tap("关闭");
            // Copied because the lambda can only capture an effectively final local.
            int count = i;
            until(h, () -> AppPrefs.getExitCashCount() == count);
        }
        until(h, () -> showing(WithdrawSuccessDialog.class));
        h.tap("tv_operation");
        until(h, () -> h.top().get() instanceof MainStarVillageActivity && showing(ValnoToDialog.class));
        h.tap("layout_operation");
        h.tap("关闭");
        until(h, () -> showing(AccountWarningDialog.class));
        assertEquals("用户ID：" + AppPrefs.getAccountCode(app), text(h, "tv_user_code"));
        h.tap("tv_operation");
        h.settle();
        // Confirming the warning finishes every activity, so settle leaves the stack empty.
        assertTrue(h.stack.isEmpty());
    }
}
