/*
 * Serves image GET requests from a WebView with a local file obtained through Glide. It returns
 * null for everything else, so the WebView loads those requests itself.
 */
package web.engine.core.browser.intercept;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLConnection;

/**
 * 网页图片经 Glide 磁盘缓存加载，再次打开时不重复下载；其他请求不拦截
 */
public class WebResourceInterceptor {

    private static final WebResourceInterceptor instance = new WebResourceInterceptor();

    public static WebResourceInterceptor getInstance() {
        return instance;
    }

    public WebResourceResponse interceptRequest(Context context, WebView webView, WebResourceRequest request) {
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return interceptUrl(context, webView, request.getUrl().toString());
    }

    /**
     * 在 WebView 的后台线程调用，可以阻塞等待下载
     */
    public WebResourceResponse interceptUrl(Context context, WebView webView, String url) {
        // Query and fragment are cut off before the type is guessed from the extension, e.g.
        // "a/b.png?w=1" becomes "a/b.png", which gives image/png.
        String mimeType = URLConnection.guessContentTypeFromName(url.split("[?#]")[0]);
        if (!url.startsWith("http") || mimeType == null || !mimeType.startsWith("image/")) {
            return null;
        }
        try {
            // submit().get() blocks until Glide has the file; any failure returns null and the
            // WebView fetches the image itself.
            File file = Glide.with(context).asFile().load(url).submit().get();
            return new WebResourceResponse(mimeType, null, new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }
}
