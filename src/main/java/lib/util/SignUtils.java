/*
 * Signs a timestamp by hashing its decimal text with the app secret key appended.
 */
package lib.util;

import android.content.Context;

import app.config.AppConfig;
import secure.kit.lib.crypto.CryptoUtils;

/**
 * 请求时间戳签名
 */
public class SignUtils {

    /**
     * sha256(秒级时间戳 + 密钥)
     */
    public static String sign(Context context, long timestamp) {
        return CryptoUtils.sha256(timestamp + AppConfig.HttpSecretKey);
    }
}
