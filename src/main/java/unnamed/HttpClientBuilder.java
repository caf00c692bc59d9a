package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;

/**
 * Settings of an HttpClient: cache, the app's interceptors and network interceptors, the
 * connect/read/write timeout (timeout, in ms) and the whole-call timeout. The OkHttp settings below
 * (ReaderWrapper kind 17 copies a client's into a builder) apply when set; null, or a timeout of -1,
 * keeps OkHttp's default (for the three timeouts: timeout).
 */
public final class HttpClientBuilder {
    public HttpCache cache;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public int timeout = 10000;
    public int callTimeout;
    public Dispatcher dispatcher;
    public ConnectionPool connectionPool;
    public EventListener.Factory eventListenerFactory;
    public boolean retryOnFailure = true;
    public Authenticator authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public CookieJar cookieJar;
    public Dns dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public int connectTimeout = -1;
    public int readTimeout = -1;
    public int writeTimeout = -1;
    public int pingInterval;
    public long webSocketCompressThreshold = 1024L;

    /** The whole-call timeout in seconds. */
    public final void applyTimeout(long seconds) {
        callTimeout = TimeoutUtils.fromSeconds(seconds);
    }

    /** The connect, read and write timeouts in seconds. */
    public final void timeout(long seconds) {
        timeout = TimeoutUtils.fromSeconds(seconds);
        connectTimeout = readTimeout = writeTimeout = timeout;
    }
}
