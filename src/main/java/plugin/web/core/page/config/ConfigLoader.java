/*
 * Fetches a JSON array from the given address on the shared HttpManager client and stores it in
 * AppDataCache as the log config list. The call is asynchronous: load returns at once and the
 * cache changes later on the callback thread, so readers see the old list until then. The context
 * argument is not used.
 */
package plugin.web.core.page.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.data.model.LogConfigDto;

import java.io.IOException;
import java.util.List;

import app.core.AppDataCache;
import app.util.LogUtils;
import lib.common.base.util.tool.JsonUtils;
import libs.quick.core.http.HttpManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载远程渠道配置文件（包名、版本、渠道列表）并缓存
 */
public class ConfigLoader {

    private static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return instance;
    }

    public void load(Context context, final String url) {
        HttpManager.getInstance().getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.debug("ConfigLoader", "load failed: " + url + ", " + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (Response r = response) {
                    // A failed status gives null here, so the cache keeps its previous list;
                    // try-with-resources closes the response on either path.
                    List<LogConfigDto> configs = r.isSuccessful() ? JsonUtils.parseArray(r.body().string(), LogConfigDto.class) : null;
                    if (configs != null) {
                        AppDataCache.getInstance().setLogConfigs(configs);
                    }
                }
            }
        });
    }
}
