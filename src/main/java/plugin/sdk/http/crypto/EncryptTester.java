/*
 * Encrypts a fixed JSON sample with CryptoUtils and the configured key, decrypts it again, and
 * logs both results and whether the round trip matched.
 */
package plugin.sdk.http.crypto;

import android.util.Log;

import secure.kit.lib.crypto.CryptoUtils;

/**
 * 调试用：用当前密钥加密再解密一段请求体，打印结果
 */
public class EncryptTester {

    public static void run() {
        String sample = "{\"data\":{\"id\":1}}";
        String encrypted = CryptoUtils.encrypt(sample);
        String decrypted = CryptoUtils.decrypt(encrypted);
        Log.d("EncryptTester", "encrypt: " + encrypted + "\ndecrypt: " + decrypted + "\nmatch: " + sample.equals(decrypted));
    }
}
