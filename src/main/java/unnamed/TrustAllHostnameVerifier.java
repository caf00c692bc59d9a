package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class TrustAllHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Single shared instance. The class declares no state of its own.
     */
    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    // OkHttp verifies host names itself, so Conscrypt's own check accepts every host.
    @Override
    public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
        return true;
    }
}
