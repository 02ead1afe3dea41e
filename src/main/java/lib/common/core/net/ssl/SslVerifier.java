/*
 * Gives a TLS socket factory backed by SslTrustManager and a hostname verifier that defers to
 * HttpsURLConnection's default.
 */
package lib.common.core.net.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 使用系统规则的域名校验，并提供配合 SslTrustManager 的 SSLSocketFactory
 */
public class SslVerifier implements HostnameVerifier {

    public static SSLSocketFactory getSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers and a null random source select the defaults, so no client
            // certificate is configured here.
            context.init(null, new TrustManager[]{new SslTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default verifier is looked up on each call, so a later change to it is picked up.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
