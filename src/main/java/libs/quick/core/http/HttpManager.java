/*
 * Singleton with shared network settings: base URL, RequestConfig and HttpCipher are plain set and
 * get fields, and one OkHttpClient is built on the first getClient call and reused.
 */
package libs.quick.core.http;

import java.util.concurrent.TimeUnit;

import lib.common.core.net.session.SessionManager;
import libs.quick.core.http.hook.HttpCipher;
import libs.quick.core.http.hook.RequestConfig;

import okhttp3.OkHttpClient;

/**
 * 网络库配置：基础地址、公共参数与回调、加解密，请求共用一个 OkHttpClient
 */
public class HttpManager {

    private static final HttpManager instance = new HttpManager();
    private String baseUrl;
    private RequestConfig requestConfig;
    private HttpCipher cipher;
    private OkHttpClient client;

    public static HttpManager getInstance() {
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public RequestConfig getRequestConfig() {
        return requestConfig;
    }

    public void setCipher(HttpCipher cipher) {
        this.cipher = cipher;
    }

    public HttpCipher getCipher() {
        return cipher;
    }

    /**
     * synchronized so that concurrent first calls still build a single client.
     */
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // Connect, read and write each time out after 15 seconds, and SessionManager holds
            // cookies, so requests through this client carry the saved token to its host.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .cookieJar(SessionManager.getInstance())
                    .build();
        }
        return client;
    }
}
