// Stand-in for DSBridge (wendu.dsbridge), which is not served: a WebView whose pages call the added Java objects through window._dsbridge.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(this, "_dsbridge");
    }

    /**
     * A null namespace is the default one: pages call its methods by bare name.
     */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * A synchronous dsBridge.call("namespace.method", arg): args is {"data": arg}, the answer
     * {"code": 0, "data": result}, or code -1 when no @JavascriptInterface method matches.
     */
    @JavascriptInterface
    public String call(String method, String args) {
        int dot = method.lastIndexOf('.');
        Object target = javaScriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", -1);
            if (target != null) {
                Method m = target.getClass().getMethod(method.substring(dot + 1), Object.class);
                if (m.isAnnotationPresent(JavascriptInterface.class)) {
                    Object arg = args == null ? null : new JSONObject(args).opt("data");
                    answer.put("data", m.invoke(target, arg));
                    answer.put("code", 0);
                }
            }
        } catch (ReflectiveOperationException | JSONException e) {
            // code stays -1
        }
        return answer.toString();
    }
}
