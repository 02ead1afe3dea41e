/*
 * Signs and encrypts request text with a shared secret. The AES key is the 32-byte SHA-256 of the
 * secret, so a secret of any length yields AES-256. Each encryption draws a fresh random 16-byte
 * IV and puts it in front of the ciphertext before Base64, and decryption splits those first 16
 * bytes off again. encrypt and decrypt use AppConfig.HttpSecretKey.
 */
package secure.kit.lib.crypto;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.config.AppConfig;

/**
 * 接口签名与加解密：签名为 sha256(内容+密钥)，加密为 AES/CBC，密钥取 sha256(密钥)，输出 Base64(iv+密文)
 */
public class CryptoUtils {

    public static String sha256(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, so the digest string is always 64 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 在JSON对象末尾追加 sign 字段，非JSON对象原样返回
     */
    public static String signWithKey(String content, String key) {
        // Null becomes empty, fails the brace test and returns the original null.
        String body = content == null ? "" : content.trim();
        if (!body.startsWith("{") || !body.endsWith("}")) {
            return content;
        }
        // The signature covers the trimmed body with the key appended, before the sign field is
        // added.
        String sign = sha256(body + key);
        String head = body.substring(0, body.length() - 1);
        // An empty object gets no comma: "{}" becomes {"sign":"..."}, while {"a":1} becomes
        // {"a":1,"sign":"..."}.
        String separator = TextUtils.isEmpty(head.substring(1).trim()) ? "" : ",";
        return head + separator + "\"sign\":\"" + sign + "\"}";
    }

    public static String encryptWithKey(String content, String key) throws Exception {
        // An empty key or empty content passes through unchanged, unencrypted.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(content)) {
            return content;
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(content.getBytes(StandardCharsets.UTF_8));
        // The output is IV bytes 0 to 15 followed by the ciphertext; e.g. 5 content bytes pad to
        // one 16-byte block, giving 32 bytes and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + data.length);
        System.arraycopy(data, 0, out, iv.length, data.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decryptWithKey(String content, String key) throws Exception {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(content)) {
            return content;
        }
        byte[] in = Base64.getDecoder().decode(content.trim());
        // Input shorter than 16 bytes throws here, and decrypt turns that into returning its
        // input.
        byte[] data = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String encrypt(String content) {
        try {
            return encryptWithKey(content, AppConfig.HttpSecretKey);
        } catch (Exception e) {
            // Unlike decrypt, a failure here surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密失败时返回原文
     */
    public static String decrypt(String content) {
        try {
            return decryptWithKey(content, AppConfig.HttpSecretKey);
        } catch (Exception e) {
            return content;
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
