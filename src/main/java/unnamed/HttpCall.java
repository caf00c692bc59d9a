package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** One OkHttp call of an HttpClient for a request, reporting to the app's ResponseCallback. */
public final class HttpCall {
    public final Call call;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.call = client.okHttpClient.newCall(request.request);
    }

    public final void cancel() {
        call.cancel();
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
