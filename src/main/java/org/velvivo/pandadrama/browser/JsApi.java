/*
 * Holds the hosting Activity for bridge calls; destroy() drops that reference.
 */
package org.velvivo.pandadrama.browser;

import android.app.Activity;

/**
 * 网页通过 DSBridge 调用的原生方法
 */
public class JsApi {

    private Activity activity;

    public JsApi(Activity activity) {
        this.activity = activity;
    }

    public void destroy() {
        activity = null;
    }
}
