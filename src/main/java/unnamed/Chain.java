package unnamed;

import java.io.IOException;

/**
 * The app's view of an OkHttp interceptor chain: the current request and proceed.
 */
public final class Chain {
    public final okhttp3.Interceptor.Chain chain;
    public final HttpRequest request;
    public final HttpCall call;
    public final HttpExchange exchange;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public Chain(okhttp3.Interceptor.Chain chain) {
        this(chain, new HttpCall(chain.call()), null);
    }

    public Chain(okhttp3.Interceptor.Chain chain, HttpCall call, HttpExchange exchange) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
        this.call = call;
        this.exchange = exchange;
        this.connectTimeout = chain.connectTimeoutMillis();
        this.readTimeout = chain.readTimeoutMillis();
        this.writeTimeout = chain.writeTimeoutMillis();
    }

    /**
     * RealInterceptorChain.copy as Kotlin's default mask calls it (bit 1 set keeps the chain's
     * exchange): the copy proceeds through the same OkHttp chain and carries the app's exchange, as
     * OkHttp's chain carries its own.
     */
    public static Chain copy$default(Chain chain, int index, HttpExchange exchange, HttpRequest request, int mask) {
        return new Chain(chain.chain, chain.call, (mask & 2) != 0 ? chain.exchange : exchange);
    }

    /** IOExceptions pass through unchecked, as the app's interceptors declare none. */
    public final HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(chain.proceed(request.request));
        } catch (IOException e) {
            throw HttpResponse.<RuntimeException>sneaky(e);
        }
    }
}
