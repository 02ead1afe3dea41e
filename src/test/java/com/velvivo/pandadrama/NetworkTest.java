/*
 * Runs the app under AppHost against a local server that is started once for the class, and checks
 * the first start and the ways a reply reaches its caller. Each test starts the app and accepts
 * the protocol dialog through startApp. It then sends requests through ApiRequest or DramaRequests
 * with a Recorder as the callback, and polls that Recorder with await, which keeps the main looper
 * moving until a success or an error arrives. Some branches are forced by changing shared
 * settings: the session token, the app.data system property or AppConfig.HTTP_ADDRESS. Each one is
 * put back before the assertions that follow.
 */
package com.velvivo.pandadrama;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.model.AppResponseDto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ads.ApiRequest;
import app.config.AppConfig;
import app.core.AppDataCache;
import app.drama.callback.DramaRequests;
import cn.apps.quicklibrary.custom.http.ResponseBean;
import lib.app.core.util.format.MoneyFormatter;
import lib.common.base.core.http.HttpMessages;
import lib.common.base.core.http.ResponseCallback;
import lib.common.core.net.session.SessionManager;
import m.t.listener.BaseResponseListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app against the server replacement: the first start's account, and the envelope's branches in RequestCallback. */
@RunWith(AppHost.Runner.class)
public class NetworkTest {
    /**
     * JUnit makes a new instance for each test, so each test drives its own host.
     */
    final AppHost host = new AppHost();

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Taps the two controls of the first-start protocol dialog, then lets 3 s of looper time pass
     * and settles, so the startup calls have time to finish before the test looks.
     */
    void startApp() throws Exception {
        host.start();
        host.tap("tv_agree_protocol");
        host.tap("tv_confirm");
        host.idle(3000);
        host.settle();
    }

    @Test
    public void firstStartRegistersAGuestAndShowsTheServersAccount() throws Exception {
        startApp();
        assertTrue(host.top().get() instanceof DramaMoneyMainDramaActivity);
        assertNotNull(AppDataCache.getInstance().getAppGlobalInfo());
        // The server knows the session's account, and the screen shows its balance and code.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server") + "/mapi/userinfo/get_use_info").openConnection();
        c.setRequestProperty("Cookie", "token=" + SessionManager.getInstance().getToken());
        JsonObject user = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        // The gold value is passed to MoneyFormatter as a count of cents, so the balance label
        // must equal that formatted value followed by the yuan sign.
        assertEquals(MoneyFormatter.format(user.get("gold").getAsLong()) + "元", text("tv_red_num"));
        host.tap("提现");
        host.idle(2000);
        // The code label is read only after the tap and 2 s of looper time have passed.
        assertEquals("ID：" + user.get("accountCode").getAsString(), text("tv_user_id"));
    }

    @Test
    public void envelopeBranches() throws Exception {
        startApp();
        Activity activity = host.top().get();
        // Code 0: the parsed envelope reaches the caller.
        Recorder ok = new Recorder();
        ApiRequest.getGlobalInfo(activity, ok);
        // The Recorder holds the parsed envelope, and the envelope's own data field must be
        // filled.
        assertNotNull(((AppResponseDto<?>) await(ok).data).data);
        // A broken rule: the server's code and message reach the caller and the user.
        Recorder bad = new Recorder();
        // An empty value breaks the server's rule, so the same message must arrive as code 1, as
        // errorCodeStr, as the description and as a toast.
        ApiRequest.editUserInfo(activity, "", bad);
        assertEquals(1, await(bad).error.getErrorCode());
        assertEquals("昵称需为1-12个字", bad.error.errorCodeStr);
        assertEquals("昵称需为1-12个字", bad.error.getErrorDesc());
        assertEquals("昵称需为1-12个字", ShadowToast.getTextOfLatestToast());
        // A session the server does not know: 1011 asks the user to log in.
        String token = SessionManager.getInstance().getToken(), name = URI.create(AppConfig.HTTP_ADDRESS).getHost();
        // The token is swapped for one the server never issued, stored under the API host's name,
        // and it is restored as soon as the reply comes so that later steps keep a working
        // session.
        SessionManager.getInstance().setToken(name, "stale");
        Recorder logout = new Recorder();
        ApiRequest.editUserInfo(activity, "新名字", logout);
        await(logout);
        SessionManager.getInstance().setToken(name, token);
        assertEquals(1011, logout.error.getErrorCode());
        assertEquals("请登录", logout.error.getErrorDesc());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        // Too many videos today: 1023 reaches the caller as an error.
        System.setProperty("app.data", "{\"dailyVideoLimit\":0}");
        Recorder limit = new Recorder();
        try {
            ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.COMMON_VIDEO, limit);
            await(limit);
        } finally {
            System.clearProperty("app.data");
        }
        assertEquals(1023, limit.error.getErrorCode());
        // Nothing listens on the port: the transport failure is reported.
        int port;
        // Binding to port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = AppConfig.HTTP_ADDRESS;
        // HTTP_ADDRESS is static and shared, so it is restored in finally even when await fails.
        AppConfig.HTTP_ADDRESS = "http://" + name + ":" + port;
        final Recorder down = new Recorder();
        try {
            // This call takes a BaseResponseListener rather than a ResponseCallback, so an adapter
            // passes its data and error callbacks on to the Recorder.
            DramaRequests.requestPlayletIds(activity, new BaseResponseListener<List<Long>>() {
                @Override
                public void onData(List<Long> data) {
                    down.onSuccessResponse(data);
                }

                @Override
                public void onRealErrorResponse(ResponseBean errorBean) {
                    down.onErrorResponse(errorBean);
                }
            });
            await(down);
        } finally {
            AppConfig.HTTP_ADDRESS = address;
        }
        // The transport failure arrives as code 10003, and the user sees the generic
        // request-failed message.
        assertEquals(10003, down.error.getErrorCode());
        assertEquals(HttpMessages.REQUEST_FAILED, ShadowToast.getTextOfLatestToast());
    }

    String text(String id) throws Exception {
        return ((TextView) host.find(id)).getText().toString();
    }

    Recorder await(Recorder r) throws Exception {
        // Polls every 50 ms of real time and moves the looper 100 ms on each turn, so that
        // callbacks on the main thread get delivered; it gives up after 10 s of real time.
        for (long end = System.currentTimeMillis() + 10000; !r.done && System.currentTimeMillis() < end; Thread.sleep(50)) host.idle(100);
        // A reply that never comes fails the test with the message no reply and does not hang it.
        assertTrue("no reply", r.done);
        return r;
    }

    /**
     * Either callback sets done, so await cannot tell success from error; the tests read data or
     * error themselves, and a later callback overwrites an earlier one.
     */
    static class Recorder implements ResponseCallback<Object> {
        Object data;
        ResponseBean error;
        boolean done;

        @Override
        public void onSuccessResponse(Object result) {
            data = result;
            done = true;
        }

        @Override
        public void onErrorResponse(ResponseBean errorBean) {
            error = errorBean;
            done = true;
        }
    }
}
