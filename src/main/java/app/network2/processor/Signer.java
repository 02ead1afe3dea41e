/*
 * Same URL-and-JSON shape as Encryptor: one string in, one string out.
 */
package app.network2.processor;

/**
 * 请求体签名，返回签名后的请求体
 */
public interface Signer {
    String sign(String url, String json);
}
