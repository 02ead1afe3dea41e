/*
 * Builds one OkHttp call from fluent setters and sends it asynchronously on the shared HttpManager
 * client, so every setter must run before execute. execute merges the manager's common parameters
 * with the caller's into the query string. It attaches a body only when a body string or files
 * were given, which turns the call into a POST, and encrypts that body with the manager's cipher
 * unless PlainUrlRegistry lists the address. The call is registered under the tag while in flight.
 * This object goes to the RequestConfig callback as its finish listener, and onFinish takes the
 * call out of the registry.
 */
package sdk.core.net;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.apps.quicklibrary.custom.http.ResponseBean;
import lib.common.base.core.http.ResponseCallback;
import lib.common.base.core.request.RequestRegistry;
import lib.common.base.net.callback.RequestFinishListener;
import libs.quick.core.http.HttpManager;
import libs.quick.core.http.hook.HttpCipher;
import libs.quick.core.http.hook.RequestConfig;
import secure.kit.lib.crypto.PlainUrlRegistry;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 一次请求：参数拼在地址上，JSON 请求体（配置了加密时加密），有文件时以表单上传
 */
public class HttpRequest implements RequestFinishListener {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private String url;
    private Type responseType = Object.class;
    private String tag = "";
    /**
     * true keeps OkHttp's normal cache rules; false forces a network fetch.
     */
    private boolean useCache = true;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<String> files = new ArrayList<>();
    private ResponseCallback callback;
    private String body;
    private Call call;

    public static HttpRequest create() {
        return new HttpRequest();
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setResponseType(Type responseType) {
        this.responseType = responseType;
        return this;
    }

    public HttpRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 网络库不弹加载框，调用方自行处理
     */
    public HttpRequest setShowLoading(boolean showLoading) {
        return this;
    }

    public HttpRequest setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public HttpRequest setCacheEnabled(boolean cacheEnabled) {
        return setUseCache(cacheEnabled);
    }

    public HttpRequest addParams(Map<String, ?> params) {
        this.params.putAll(params);
        return this;
    }

    public HttpRequest addFile(String path) {
        files.add(path);
        return this;
    }

    public HttpRequest setCallback(ResponseCallback callback) {
        this.callback = callback;
        return this;
    }

    public HttpRequest setBody(String body) {
        this.body = body;
        return this;
    }

    public HttpRequest setJsonBody(String body) {
        return setBody(body);
    }

    public void execute() {
        HttpManager manager = HttpManager.getInstance();
        RequestConfig config = manager.getRequestConfig();
        // Without a config there are neither common parameters nor a callback factory, so nothing
        // is sent.
        if (config == null) {
            throw new IllegalStateException("HttpManager has no RequestConfig");
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            httpUrl = HttpUrl.get(manager.getBaseUrl()).resolve(url);
        }
        // Common parameters go in first, so a caller parameter with the same key overwrites them.
        // Insertion order is kept, so the query lists common keys first, then any new caller keys.
        Map<String, Object> all = new LinkedHashMap<>(config.getCommonParams());
        all.putAll(params);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            // Null or empty keys and null values are dropped; other values are written with
            // String.valueOf, e.g. 1 becomes "1".
            if (entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (!useCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        // The plain-address check sees the URL before the query parameters were added, so
        // registered prefixes are matched against the bare address.
        RequestBody requestBody = buildBody(manager.getCipher(), httpUrl.toString());
        // No body string and no files leaves the request a GET.
        if (requestBody != null) {
            builder.post(requestBody);
        }
        call = manager.getClient().newCall(builder.build());
        // The call is added under the tag before it is enqueued, so the removal in onFinish always
        // comes after the add.
        RequestRegistry.add(tag, call);
        call.enqueue(config.createCallback(tag, callback, responseType, this, true, true));
    }

    /**
     * Picks the body format: encrypted text is sent as text/plain and unencrypted text as JSON.
     * With files, the same content becomes a "data" form field next to one "file" part per path.
     * Example: body "{}" with a cipher, a non-plain address and no files gives a text/plain body
     * holding the cipher's output.
     */
    private RequestBody buildBody(HttpCipher cipher, String requestUrl) {
        String content = body;
        boolean encrypted = cipher != null && content != null && !PlainUrlRegistry.getInstance().isPlain(requestUrl);
        if (encrypted) {
            content = cipher.encrypt(content);
        }
        if (files.isEmpty()) {
            // No content and no files returns null, and execute then sends no body.
            return content == null ? null : RequestBody.create(content, encrypted ? TEXT : JSON);
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : files) {
            File file = new File(path);
            // Every part uses the field name "file" and carries the file's own name.
            multipart.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
        }
        if (content != null) {
            multipart.addFormDataPart("data", content);
        }
        return multipart.build();
    }

    @Override
    public void onFinish(ResponseBean bean) {
        RequestRegistry.remove(call);
    }
}
