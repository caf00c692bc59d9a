package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/** One OkHttp call of an HttpClient for a request, reporting to the app's ResponseCallback. */
public final class HttpCall {
    public final Call call;
    public final HttpClient client;
    // The exchange state that ExchangeInterceptor's own exchange stages (kinds 0 and 1) read and
    // write, as OkHttp's RealCall keeps it privately: released means more exchanges are expected,
    // exchangeRequested and exchangeConfigured that the request and response sides are open.
    public ConnectionFinder exchangeFinder;
    public HttpExchange exchange;
    public HttpExchange interceptorExchange;
    public boolean released = true;
    public boolean exchangeRequested;
    public boolean exchangeConfigured;
    public volatile boolean canceled;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.call = client.okHttpClient.newCall(request.request);
        this.client = client;
    }

    /** Runs the call on this thread, as OkHttp's Call.execute. */
    public final HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    /** The call an OkHttp chain runs. */
    public HttpCall(Call call) {
        this.call = call;
        this.client = call instanceof RealCall ? new HttpClient(((RealCall) call).getClient()) : null;
        this.canceled = call.isCanceled();
    }

    public final void cancel() {
        canceled = true;
        call.cancel();
    }

    /** Ends one side of the exchange (OkHttp's RealCall.messageDone); once both are done the call holds no exchange. */
    public final IOException exitExchange(HttpExchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange != this.exchange) {
            return e;
        }
        boolean bothDone = false;
        synchronized (this) {
            if ((requestDone && exchangeRequested) || (responseDone && exchangeConfigured)) {
                if (requestDone) {
                    exchangeRequested = false;
                }
                if (responseDone) {
                    exchangeConfigured = false;
                }
                bothDone = !exchangeRequested && !exchangeConfigured;
            }
        }
        if (bothDone) {
            this.exchange = null;
        }
        return e;
    }

    public final void enqueue(ResponseCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(HttpCall.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                callback.onResponse(HttpCall.this, new HttpResponse(response));
            }
        });
    }
}
