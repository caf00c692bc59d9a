package unnamed;

import java.io.IOException;

/**
 * The app's view of an OkHttp interceptor chain: the current request and proceed.
 */
public final class Chain {
    public final okhttp3.Interceptor.Chain chain;
    public final HttpRequest request;

    public Chain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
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
