package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a CallFuture from a Retrofit call. Mode 0 completes with the body, or fails with
 * HttpException for a non-2xx answer; mode 1 completes with the whole Response.
 */
public final class CompletionCallback implements Callback<Object> {
    public final CallFuture future;
    public final int mode;

    public CompletionCallback(CallFuture future, int mode) {
        this.future = future;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (mode != 0) {
            future.complete(response);
        } else if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}
