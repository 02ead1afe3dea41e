package org.velvivo.pandadrama.browser;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * 网页通过 DSBridge 调用的原生方法
 */
public class JsApi {

    private Activity activity;

    public JsApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * 关闭当前网页
     */
    @JavascriptInterface
    public void close(Object msg) {
        final Activity host = activity;
        if (host != null) {
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    host.finish();
                }
            });
        }
    }

    public void destroy() {
        activity = null;
    }
}
