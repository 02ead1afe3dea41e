/*
 * Finds the platform's default X509TrustManager and passes each certificate check and the issuer
 * list on to it.
 */
package lib.common.core.net.ssl;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 使用系统证书校验的 X509TrustManager
 */
public class SslTrustManager implements X509TrustManager {

    private final X509TrustManager delegate;

    public SslTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // With several X509 managers the last one wins; with none, delegate stays null
                    // and each later check throws NullPointerException.
                    found = (X509TrustManager) manager;
                }
            }
            delegate = found;
        } catch (Exception e) {
            // Algorithm or key store failures surface during construction as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
