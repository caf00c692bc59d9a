/*
 * Wraps each call in the interceptor chain: it takes the request, lets the chain proceed, and
 * returns that response unchanged after an optional debug line.
 */
package unnamed;

import android.util.Log;

/** Logs each call's method, URL, status and time at debug level. */
public final class LoggingInterceptor implements Interceptor {
    @Override
    public final HttpResponse intercept(Chain chain) {
        HttpRequest request = chain.request;
        long start = System.nanoTime();
        HttpResponse response = chain.proceed(request);
        if (Log.isLoggable("KneeHttp", Log.DEBUG)) {
            // Elapsed nanoseconds divided by 1000000 truncate to whole milliseconds, so 2900000 ns
            // logs as 2 ms.
            Log.d("KneeHttp", request.method + " " + request.url + " -> " + response.code + " (" + (System.nanoTime() - start) / 1000000L + " ms)");
        }
        return response;
    }
}
