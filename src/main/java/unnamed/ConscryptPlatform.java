/*
 * Supplies OkHttp's Platform hooks through a Conscrypt provider created per instance. TLS contexts
 * and socket factories come from that provider, ALPN protocols are set and read through Conscrypt
 * calls, and the trust manager comes from the default TrustManagerFactory. conscryptAvailable is
 * computed once at class load and reports whether the Conscrypt classes are loadable and usable.
 * Failures in the factory methods are rethrown as they are, checked exceptions included.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class ConscryptPlatform extends Platform {

    public static final boolean conscryptAvailable;
    public final Provider provider;

    static {
        boolean result;
        try {
            // Loads the class without initializing it, so a missing library surfaces as
            // ClassNotFoundException or NoClassDefFoundError and sets the flag false instead of
            // failing class loading.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptCheck.class.getClassLoader());
            result = Conscrypt.isAvailable() && ConscryptCheck.isSupported();
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
            result = false;
        }
        conscryptAvailable = result;
    }

    public ConscryptPlatform() {
        Provider p = Conscrypt.newProvider();
        this.provider = p;
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        // Non-Conscrypt sockets get no ALPN or session ticket setup.
        if (!Conscrypt.isConscrypt(socket)) return;
        Conscrypt.setUseSessionTickets(socket, true);
        ArrayList filtered = new ArrayList();
        Iterator it = protocols.iterator();
        while (it.hasNext()) {
            Object p = it.next();
            // HTTP_1_0 is dropped, so for [HTTP_2, HTTP_1_1, HTTP_1_0] the socket is offered just
            // "h2" and "http/1.1", in the given order.
            if (((Protocol) p) != Protocol.HTTP_1_0) filtered.add(p);
        }
        ArrayList mapped = new ArrayList(CollectionUtilsKt.sizeOrDefault(filtered, 10));
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) mapped.add(((Protocol) it2.next()).toString());
        String[] names = (String[]) mapped.toArray(new String[0]);
        Conscrypt.setApplicationProtocols(socket, names);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        // Returns the protocol negotiated through ALPN, or null for any socket Conscrypt does not
        // own.
        if (Conscrypt.isConscrypt(socket)) return Conscrypt.getApplicationProtocol(socket);
        return null;
    }

    @Override
    public SSLContext newSSLContext() {
        try {
        SSLContext c = SSLContext.getInstance("TLS", provider);
        return c;
        } catch (NoSuchAlgorithmException e) {
            // rethrow always throws; the throw keyword here only satisfies the compiler's rule
            // that the method end in a return or throw.
            throw rethrow(e);
        }
    }

    @Override
    public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = newSSLContext();
            // Null key managers and a null SecureRandom leave those to the context's defaults, so
            // only the given trust manager is supplied.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory f = sslContext.getSocketFactory();
            return f;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Anything other than exactly one X509TrustManager is logged at INFO and yields null
            // instead of an exception.
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                TrustManager tm = trustManagers[0];
                X509TrustManager x509 = (X509TrustManager) tm;
                Conscrypt.setHostnameVerifier(x509, (ConscryptHostnameVerifier) TrustAllHostnameVerifier.INSTANCE);
                return x509;
            } else {
                String caught = "Unexpected default trust managers: " + Arrays.toString(trustManagers);
                log(caught, INFO, null);
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
