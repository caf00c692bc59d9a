package unnamed;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

/**
 * Written from its caller (ReaderWebViewClient): the response the reader page gets for a request
 * it may not fetch (kind 0): an empty 403 body, so the WebView loads nothing.
 */
public final class FallbackResponseFactory {
    public final int kind;

    public FallbackResponseFactory(int kind) {
        this.kind = kind;
    }

    public final Object create() {
        return new WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", null, new ByteArrayInputStream(new byte[0]));
    }
}
