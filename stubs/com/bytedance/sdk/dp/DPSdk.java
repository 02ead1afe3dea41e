// Stand-in for the short-drama SDK, which is not served: starts on the drama list in dramas.json beside it.
package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DPSdk {
    static final List<JSONObject> DRAMAS = new ArrayList<>();
    private static Context sContext;
    private static boolean sStarted;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    /**
     * The config file name and the config are ignored, and only the application context is kept;
     * the real SDK reads its settings from the named file.
     */
    public static void init(Context context, String configName, DPSdkConfig config) {
        sContext = context.getApplicationContext();
    }

    public static void start(StartListener listener) {
        if (sContext == null) {
            listener.onStartComplete(false, "DPSdk.init was not called");
            return;
        }
        // The drama list is read from a resource beside this class, and the listener is called
        // before start returns; the real SDK gets its content from its servers.
        try (InputStream in = DPSdk.class.getResourceAsStream("dramas.json")) {
            if (in == null) {
                throw new IOException("dramas.json is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            DRAMAS.clear();
            for (int i = 0; i < array.length(); i++) {
                DRAMAS.add(array.getJSONObject(i));
            }
            sStarted = true;
            listener.onStartComplete(true, "");
        } catch (IOException | JSONException e) {
            listener.onStartComplete(false, e.getMessage());
        }
    }

    public static boolean isStartSuccess() {
        return sStarted;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static DPDrama drama(JSONObject o, int index) {
        DPDrama drama = new DPDrama();
        drama.id = o.optLong("id");
        drama.title = o.optString("title");
        drama.coverImage = o.optString("cover_image");
        drama.status = o.optInt("status");
        drama.total = o.optInt("total");
        drama.index = index;
        drama.type = o.optString("type");
        drama.desc = o.optString("desc");
        drama.scriptAuthor = o.optString("script_author");
        drama.scriptName = o.optString("script_name");
        return drama;
    }

    /**
     * What the player reports for one episode: the drama's keys, the episode and its video.
     */
    static Map<String, Object> info(JSONObject o, int index) {
        DPDrama d = drama(o, index);
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("cover_image", d.coverImage);
        map.put("status", d.status);
        map.put("total", d.total);
        map.put("index", index);
        map.put("type", d.type);
        map.put("desc", d.desc);
        map.put("script_author", d.scriptAuthor);
        map.put("script_name", d.scriptName);
        map.put("video_duration", o.optInt("video_duration"));
        // This group id is made up from the drama id and the episode, for example drama 7 at
        // episode 3 gives 7 * 1000 + 3 = 7003; real group ids come from the SDK's content.
        map.put("group_id", d.id * 1000 + index);
        return map;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            for (int i = 0; i < DRAMAS.size(); i++) {
                if (DRAMAS.get(i).optLong("id") == params.id) {
                    return DPWidgetFragment.detail(i, Math.max(params.index, 1), params.mDetailConfig);
                }
            }
            return null;
        }

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return DPWidgetFragment.draw(params);
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> result = new ArrayList<>();
            for (JSONObject o : DRAMAS) {
                if (ids.contains(o.optLong("id"))) {
                    result.add(drama(o, 1));
                }
            }
            callback.onSuccess(result, new HashMap<>());
        }

        @Override
        public void requestAllDrama(int page, int count, boolean isDesc, DramaCallback callback) {
            if (page < 1 || count < 1) {
                callback.onError(-1, "page and count start at 1");
                return;
            }
            List<JSONObject> all = new ArrayList<>(DRAMAS);
            if (isDesc) {
                Collections.reverse(all);
            }
            List<DPDrama> result = new ArrayList<>();
            for (int i = (page - 1) * count; i < Math.min(page * count, all.size()); i++) {
                result.add(drama(all.get(i), 1));
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put("total", all.size());
            callback.onSuccess(result, extra);
        }
    };
}
