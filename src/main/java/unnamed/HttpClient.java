/*
 * Wraps an OkHttpClient and mirrors its effective settings into public fields. Each constructor
 * first builds or takes the OkHttp client, then calls readSettings to copy its values back, so the
 * fields describe the running client rather than the settings asked for. The builder path turns
 * each app Interceptor into an OkHttp one through adapt, and it is the only path that fills the
 * interceptor lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import okhttp3.OkHttpClient;

/** An OkHttpClient built from HttpClientBuilder; each app Interceptor runs as an OkHttp one. */
public final class HttpClient {
    /**
     * Reassigning a field below does not reconfigure this client; changed settings take effect
     * only through a new client built from a builder.
     */
    public final OkHttpClient okHttpClient;
    public final int pingIntervalMillis;
    /** The client's settings as a builder takes them (ReaderWrapper kind 17 copies them); the interceptor lists are the app's. */
    public List interceptors = new ArrayList();
    /**
     * For a client wrapped from an OkHttpClient both lists stay empty, since readSettings reads no
     * interceptors back.
     */
    public List networkInterceptors = new ArrayList();
    public HttpCache cache;
    public Dispatcher dispatcher;
    public ConnectionPool connectionPool;
    public EventListener.Factory eventListenerFactory;
    public boolean retryOnFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Dns dns;
    public java.net.Proxy proxy;
    public java.net.ProxySelector proxySelector;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long webSocketCompressThreshold;

    /** A client with OkHttp's defaults. */
    public HttpClient() {
        // The builder's defaults give 10000 ms connect, read and write timeouts, no call timeout,
        // retries and both redirect kinds on, and a 1024-byte WebSocket compression threshold.
        this(new HttpClientBuilder());
    }

    /** The client an OkHttp call already runs on. */
    public HttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.pingIntervalMillis = okHttpClient.pingIntervalMillis();
        // Must follow the assignment above, since readSettings reads from okHttpClient.
        readSettings();
    }

    public HttpClient(HttpClientBuilder settings) {
        // The shared timeout is set first, and the per-kind timeouts below override it when not
        // negative: timeout 10000 with readTimeout 30000 gives connect 10000, read 30000 and write
        // 10000 ms.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(settings.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(settings.timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.timeout, TimeUnit.MILLISECONDS)
                .callTimeout(settings.callTimeout, TimeUnit.MILLISECONDS);
        if (settings.cache != null) {
            builder.cache(settings.cache.cache);
        }
        for (Object interceptor : settings.interceptors) {
            // Interceptors run in list order; an entry that is not an Interceptor fails here with
            // ClassCastException.
            builder.addInterceptor(adapt((Interceptor) interceptor));
        }
        for (Object interceptor : settings.networkInterceptors) {
            builder.addNetworkInterceptor(adapt((Interceptor) interceptor));
        }
        // A null setting leaves OkHttp's own default in place.
        if (settings.dispatcher != null) builder.dispatcher(settings.dispatcher);
        if (settings.connectionPool != null) builder.connectionPool(settings.connectionPool);
        if (settings.eventListenerFactory != null) builder.eventListenerFactory(settings.eventListenerFactory);
        builder.retryOnConnectionFailure(settings.retryOnFailure)
                .followRedirects(settings.followRedirects)
                .followSslRedirects(settings.followSslRedirects);
        if (settings.authenticator != null) builder.authenticator(settings.authenticator);
        if (settings.cookieJar != null) builder.cookieJar(settings.cookieJar);
        if (settings.dns != null) builder.dns(settings.dns);
        if (settings.proxy != null) builder.proxy(settings.proxy);
        if (settings.proxySelector != null) builder.proxySelector(settings.proxySelector);
        if (settings.proxyAuthenticator != null) builder.proxyAuthenticator(settings.proxyAuthenticator);
        if (settings.socketFactory != null) builder.socketFactory(settings.socketFactory);
        // The socket factory and trust manager are applied only as a pair; either one alone is
        // ignored.
        if (settings.sslSocketFactory != null && settings.trustManager != null) builder.sslSocketFactory(settings.sslSocketFactory, settings.trustManager);
        if (settings.connectionSpecs != null) builder.connectionSpecs(settings.connectionSpecs);
        if (settings.protocols != null) builder.protocols(settings.protocols);
        if (settings.hostnameVerifier != null) builder.hostnameVerifier(settings.hostnameVerifier);
        if (settings.certificatePinner != null) builder.certificatePinner(settings.certificatePinner);
        // The builder's -1 means unset; 0 is applied, and OkHttp reads it as no timeout.
        if (settings.connectTimeout >= 0) builder.connectTimeout(settings.connectTimeout, TimeUnit.MILLISECONDS);
        if (settings.readTimeout >= 0) builder.readTimeout(settings.readTimeout, TimeUnit.MILLISECONDS);
        if (settings.writeTimeout >= 0) builder.writeTimeout(settings.writeTimeout, TimeUnit.MILLISECONDS);
        // A pingInterval of 0 sends no pings.
        builder.pingInterval(settings.pingInterval, TimeUnit.MILLISECONDS)
                .minWebSocketMessageToCompress(settings.webSocketCompressThreshold);
        this.okHttpClient = builder.build();
        this.pingIntervalMillis = okHttpClient.pingIntervalMillis();
        readSettings();
        // readSettings set cache to a fresh wrapper, so this puts back the builder's own HttpCache
        // object; the lists are copied so that later edits to the builder's lists leave this
        // client's record alone.
        this.cache = settings.cache;
        this.interceptors = new ArrayList(settings.interceptors);
        this.networkInterceptors = new ArrayList(settings.networkInterceptors);
    }

    private void readSettings() {
        OkHttpClient c = okHttpClient;
        // Each call wraps OkHttp's cache in a new HttpCache, or leaves null when the client has
        // none.
        cache = c.cache() == null ? null : new HttpCache(c.cache());
        dispatcher = c.dispatcher();
        connectionPool = c.connectionPool();
        eventListenerFactory = c.eventListenerFactory();
        retryOnFailure = c.retryOnConnectionFailure();
        authenticator = c.authenticator();
        followRedirects = c.followRedirects();
        followSslRedirects = c.followSslRedirects();
        cookieJar = c.cookieJar();
        dns = c.dns();
        proxy = c.proxy();
        proxySelector = c.proxySelector();
        proxyAuthenticator = c.proxyAuthenticator();
        socketFactory = c.socketFactory();
        trustManager = c.x509TrustManager();
        // The factory is read only when a trust manager exists, matching the both-or-neither rule
        // of the builder constructor; otherwise both stay null.
        sslSocketFactory = trustManager == null ? null : c.sslSocketFactory();
        connectionSpecs = c.connectionSpecs();
        protocols = c.protocols();
        hostnameVerifier = c.hostnameVerifier();
        certificatePinner = c.certificatePinner();
        // All timeouts and the ping interval are read back in milliseconds, the unit the builder
        // constructor passes in.
        callTimeout = c.callTimeoutMillis();
        connectTimeout = c.connectTimeoutMillis();
        readTimeout = c.readTimeoutMillis();
        writeTimeout = c.writeTimeoutMillis();
        pingInterval = c.pingIntervalMillis();
        webSocketCompressThreshold = c.minWebSocketMessageToCompress();
    }

    static okhttp3.Interceptor adapt(Interceptor interceptor) {
        // Every OkHttp chain is wrapped in the app's Chain, and the response field of the
        // interceptor's result is returned to OkHttp.
        return chain -> interceptor.intercept(new Chain(chain)).response;
    }
}
