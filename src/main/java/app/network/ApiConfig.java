/*
 * Builds the common parameters attached to API requests and configures two HTTP stacks with them.
 * buildCommonParams gathers channel, app and device identifiers, the login account, an optional
 * OAID and a server-time timestamp signed together. initHttpClient sets the base URL for
 * HttpManager in every process, and only in the main process adds common params, a callback
 * factory, a cipher when a secret key exists, and then sets up RetrofitClient, whose headers reuse
 * the same parameters and whose bodies are signed and encrypted unless the URL is registered as
 * plain. refreshLoginState loads global config and, when logged in, user info.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.velvivo.pandadrama.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.network2.RetrofitClient;
import app.network2.processor.Encryptor;
import app.network2.processor.HeaderProvider;
import app.network2.processor.Signer;
import app.config.AppConfig;
import app.ads.ApiRequest;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.BusinessUtil;
import app.core.RequestCallback;

import lib.ad.config.ChannelUtils;
import app.context.AppContext;
import lib.common.base.core.http.ResponseCallback;
import libs.quick.core.http.HttpManager;
import lib.common.base.net.callback.RequestFinishListener;
import libs.quick.core.http.hook.HttpCipher;
import libs.quick.core.http.hook.RequestConfig;
import lib.util.SignUtils;
import lib.base.common.utils.tools.AppUtils;
import libs.quick.core.util.common.UrlUtils;
import libs.quick.core.util.device.DeviceUtils;
import lib.util.time.ServerClock;

import okhttp3.Callback;

import secure.kit.lib.crypto.CryptoUtils;
import secure.kit.lib.crypto.PlainUrlRegistry;

public class ApiConfig {

    public static boolean initialized;


    /**
     * Raw-typed alias of buildCommonParams used by both HTTP stacks.
     */
    public static Map commonParams(Context context) {
        return buildCommonParams(context);
    }


    public static Map<String, String> buildCommonParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("access_channel_code", ChannelUtils.getChannelCode(context));
        params.put("package_type", "1");
        params.put("client_type", "2");
        // The version code sent is the constant 2, not read from the package.
        params.put("app_version_code", String.valueOf(2));
        params.put("package_name", "");
        params.put("imei", DeviceUtils.getImei(context));
        params.put("device_id", DeviceUtils.getDeviceId(context));
        params.put("androidid", DeviceUtils.getAndroidId(context));
        params.put("simulationImei", DeviceUtils.getSimulationImei(context));
        params.put("androidVersionCode", String.valueOf(Build.VERSION.SDK_INT));
        params.put("androidVersionName", Build.VERSION.RELEASE);
        params.put("account_code", AppPrefs.getAccountCode(context));
        params.put("app_id", context.getString(R.string.business_app_id));
        params.put("register_time", AppDataCache.getInstance().getRegisterTime());

        // 广告id
        String oaid = AppPrefs.getOaid(context);
        // The oaid key is left out entirely when no OAID is stored.
        if (!TextUtils.isEmpty(oaid)) {
            params.put("oaid", oaid);
        }

        // 时间戳(秒)
        long currentTimestamp = ServerClock.getInstance().currentTimeMillis() / 1000;
        // The same seconds value goes into ts and into SignUtils.sign, so each map carries a
        // signature for its own timestamp.
        params.put("ts", String.valueOf(currentTimestamp));

        // 签名
        String signValue = SignUtils.sign(context, currentTimestamp);
        params.put("sign", signValue);
        return params;
    }


    /**
     * 刷新登录状态
     */
    public static void refreshLoginState(Context context) {
        // Only the main process loads config and user info, so other processes do not repeat these
        // requests.
        if (AppUtils.isMainProcess(context)) {
            // 拉取全局配置类
            BusinessUtil.loadGlobalConfig(context);

            //用户登录
            if (AppPrefs.isLogined(context)) {
                ApiRequest.fetchUserInfo(context);
            }
        }
    }


    /**
     * 使用加密网络库初始化
     */
    public static void initEncryptedNetwork() {
        RetrofitClient client = RetrofitClient.getInstance();
        // The base address gets a trailing slash before being handed to the client.
        client.init(AppConfig.IS_RELEASE, AppConfig.HTTP_ADDRESS + "/");
        client.setHeaderProvider(new HeaderProvider() {
            @Override
            public Map<String, String> getHeaders() {
                // Each call builds a new map, so ts and sign are fresh whenever headers are
                // requested.
                return commonParams(AppContext.getAppContext());
            }
        });
        client.setSigner(new Signer() {
            @Override
            public String sign(String url, String content) {
                // URLs registered as plain get their content back unchanged instead of a
                // signature.
                if (PlainUrlRegistry.getInstance().isPlain(url)) {
                    return content;
                }
                try {
                    return CryptoUtils.signWithKey(content, AppConfig.HttpSecretKey);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return content;
            }
        });
        client.setEncryptor(new Encryptor() {
            @Override
            public String encrypt(String url, String content) {
                // Plain URLs skip encryption; others are encrypted with the same secret key used
                // for signing.
                if (PlainUrlRegistry.getInstance().isPlain(url)) {
                    return content;
                }
                try {
                    return CryptoUtils.encryptWithKey(content, AppConfig.HttpSecretKey);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return content;
            }
        });
    }


    public static void initHttpClient(final Context context) {
        HttpManager.getInstance().setBaseUrl(UrlUtils.normalize(AppConfig.HTTP_ADDRESS + "/"));

        // Outside the main process only the base URL is set; request config, cipher and the
        // Retrofit client stay unconfigured.
        if (AppUtils.isMainProcess(context)) {

            HttpManager.getInstance().setRequestConfig(new RequestConfig() {

                @Override
                public Map<String, String> getCommonParams() {
                    return commonParams(context);
                }

                @Override
                public Callback createCallback(String unused, ResponseCallback listener, Type type, RequestFinishListener sink, boolean showSuccessToast, boolean showErrorToast) {
                    // Every HttpManager request gets a RequestCallback carrying its listener,
                    // response type, finish listener and toast flags.
                    return new RequestCallback(unused, listener, type, sink, showSuccessToast, showErrorToast);
                }
            });

            // Without a secret key no cipher is set and no URLs are registered as plain.
            if (!TextUtils.isEmpty(AppConfig.HttpSecretKey)) {

                HttpManager.getInstance().setCipher(new HttpCipher() {

                    @Override
                    public String encrypt(String content) {
                        return CryptoUtils.encrypt(content);
                    }


                    @Override
                    public String decrypt(String content) {
                        return CryptoUtils.decrypt(content);
                    }


                    @Override
                    public String getSecretKey() {
                        return AppConfig.HttpSecretKey;
                    }
                });
                PlainUrlRegistry.getInstance().add("");
                // Registering the business HTTP address as plain makes the Retrofit signer and
                // encryptor pass its content through untouched.
                PlainUrlRegistry.getInstance().add(context.getString(R.string.business_app_http));
            }

            // Retrofit is set up last, after the plain URL registry is filled.
            initEncryptedNetwork();
        }
    }
}
