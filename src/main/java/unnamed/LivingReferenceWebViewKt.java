package unnamed;

import okhttp3.OkHttpClient;

/**
 * Written from its caller (ReaderWebViewClient): the HTTP client the reader page's image
 * subresources are fetched with.
 */
public final class LivingReferenceWebViewKt {
    public static final HttpClient defaultConfig = new HttpClient(new OkHttpClient());

    private LivingReferenceWebViewKt() {
    }
}
