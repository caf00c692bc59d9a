package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class TrustAllHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Single shared instance. The class declares no state of its own.
     */
    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();
}
