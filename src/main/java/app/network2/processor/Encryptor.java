/*
 * Hook that takes a request URL and its JSON body and returns the body text to send.
 */
package app.network2.processor;

/**
 * 请求体加密
 */
public interface Encryptor {
    String encrypt(String url, String json);
}
