package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.ResponseBody;

/** A response body (OkHttp's ResponseBody) as error handling reads it. */
public final class ResponseBody2 implements Closeable {
    public final ResponseBody body;

    public ResponseBody2(ResponseBody body) {
        this.body = body;
    }

    public final String string() throws IOException {
        return body.string();
    }

    @Override
    public final void close() {
        body.close();
    }
}
