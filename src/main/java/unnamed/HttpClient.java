package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** An OkHttpClient built from HttpClientBuilder; each app Interceptor runs as an OkHttp one. */
public final class HttpClient {
    public final OkHttpClient okHttpClient;
    public final int pingIntervalMillis;

    /** The client an OkHttp call already runs on. */
    public HttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.pingIntervalMillis = okHttpClient.pingIntervalMillis();
    }

    public HttpClient(HttpClientBuilder settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(settings.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(settings.timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.timeout, TimeUnit.MILLISECONDS)
                .callTimeout(settings.callTimeout, TimeUnit.MILLISECONDS);
        if (settings.cache != null) {
            builder.cache(settings.cache.cache);
        }
        for (Object interceptor : settings.interceptors) {
            builder.addInterceptor(adapt((Interceptor) interceptor));
        }
        for (Object interceptor : settings.networkInterceptors) {
            builder.addNetworkInterceptor(adapt((Interceptor) interceptor));
        }
        this.okHttpClient = builder.build();
        this.pingIntervalMillis = okHttpClient.pingIntervalMillis();
    }

    static okhttp3.Interceptor adapt(Interceptor interceptor) {
        return chain -> interceptor.intercept(new Chain(chain)).response;
    }
}
