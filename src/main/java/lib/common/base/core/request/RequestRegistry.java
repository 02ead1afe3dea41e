/*
 * Maps each in-flight OkHttp Call to its page tag; cleanUp cancels and drops each call whose tag
 * ActivityStack does not hold and that does not contain the application's string.
 */
package lib.common.base.core.request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.activity.tracker.ActivityStack;
import app.context.AppContext;

import okhttp3.Call;

/**
 * 进行中的请求及其页面标记，页面销毁后取消对应请求
 */
public class RequestRegistry {

    private static final Map<Call, String> calls = new ConcurrentHashMap<>();

    public static void add(String tag, Call call) {
        calls.put(call, tag);
    }

    public static void remove(Call call) {
        calls.remove(call);
    }

    public static void cleanUp() {
        String app = AppContext.getApplication().toString();
        for (Map.Entry<Call, String> entry : calls.entrySet()) {
            String tag = entry.getValue();
            if (!ActivityStack.getInstance().containsTag(tag) && !tag.contains(app)) {
                entry.getKey().cancel();
                // Removing during iteration is allowed because ConcurrentHashMap iterators are
                // weakly consistent.
                calls.remove(entry.getKey());
            }
        }
    }
}
