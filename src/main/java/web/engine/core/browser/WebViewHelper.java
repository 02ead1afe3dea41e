package web.engine.core.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.velvivo.pandadrama.browser.WebBrowserActivity;

import app.util.LogUtils;

/**
 * WebView 的打开、外部链接处理与销毁
 */
public class WebViewHelper {

    /**
     * 在新的应用内浏览器页打开
     */
    public static void openUrl(Activity activity, String url) {
        WebBrowserActivity.start(activity, url);
    }

    /**
     * intent:// 链接按其中的 Intent 打开对应应用；返回是否已处理
     */
    public static boolean handleUrl(Context context, String url) {
        // Any other scheme returns false and is left to the caller.
        if (!url.startsWith("intent://")) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // With BROWSABLE added and component and selector cleared, only activities that accept
            // browsable intents can be started, whatever target the link names.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.debug("WebViewHelper", "handleUrl failed: " + url + ", " + e);
        }
        // Returns true even when starting fails, so a broken intent link still counts as handled.
        return true;
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // Loading stops before the views are removed and the WebView is destroyed.
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
