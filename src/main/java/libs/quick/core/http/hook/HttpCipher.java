/*
 * Contract for a string cipher applied to request and response bodies.
 */
package libs.quick.core.http.hook;

/**
 * 请求体加密、响应解密
 */
public interface HttpCipher {
    String encrypt(String content);

    String decrypt(String content);

    String getSecretKey();
}
