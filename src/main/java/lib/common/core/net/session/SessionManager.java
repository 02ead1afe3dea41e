/*
 * Acts as the OkHttp CookieJar: a token cookie from any response is kept in memory and in
 * SharedPreferences with the host that sent it, and requests to that same host get it back.
 * getToken loads both values from preferences on first use.
 */
package lib.common.core.net.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.context.AppContext;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 登录会话：服务器以 token Cookie 下发，保存后随请求带回同一主机
 */
public class SessionManager implements CookieJar {

    private static final String COOKIE_TOKEN = "token";
    private static final SessionManager instance = new SessionManager();
    /**
     * null means not yet loaded from preferences; an empty string means no token is stored.
     */
    private String token;
    private String host;

    public static SessionManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getAppContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public synchronized String getToken() {
        if (token == null) {
            token = prefs().getString(COOKIE_TOKEN, "");
            host = prefs().getString("host", "");
        }
        return token;
    }

    public synchronized void setToken(String host, String token) {
        this.host = host;
        this.token = token;
        prefs().edit().putString("host", host).putString(COOKIE_TOKEN, token).apply();
    }

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            if (COOKIE_TOKEN.equals(cookie.name())) {
                // Every cookie named token is saved, so the last one in the list wins.
                setToken(url.host(), cookie.value());
            }
        }
    }

    @NonNull
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        String value = getToken();
        // host is read after getToken, which fills it on the first call; a token is never sent to
        // a different host.
        if (TextUtils.isEmpty(value) || !url.host().equals(host)) {
            return Collections.emptyList();
        }
        List<Cookie> cookies = new ArrayList<>();
        // Path "/" makes the cookie apply to every path on that host.
        cookies.add(new Cookie.Builder().name(COOKIE_TOKEN).value(value).hostOnlyDomain(url.host()).path("/").build());
        return cookies;
    }
}
