/*
 * Drives a reader page hosted in a WebView. When the page first finishes loading, it pushes
 * surroundings, style and a restore position into the page's Reader script and hands the script's
 * result to a callback. It also filters the page's sub-resource requests and turns link clicks
 * into in-page jumps or calls to a link handler. Most inputs are MutableState2 holders that are
 * read only at the moment of use, so values set later are picked up. CacheOptions is shared state:
 * its webView and loaded flag decide whether the load script runs, and the same object goes on to
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;

import org.json.JSONObject;

public final class ReaderWebViewClient extends WebViewClient {
    public final MutableState2 linkHandler;
    public final Context context;
    public final CacheOptions pageState;
    /**
     * One-element array used as an out slot: onPageFinished writes into index 0 the surroundings
     * JSON it sent to the page.
     */
    public final String[] lastUrl;
    /**
     * Inserted verbatim into Reader.restore when there is no anchor, so it must already be a valid
     * JavaScript literal such as a JSON object.
     */
    public final String defaultState;
    public final MutableState2 surroundingsProvider;
    public final MutableState2 anchorProvider;
    public final MutableState2 styleProvider;
    public final MutableState2 headingsProvider;
    public final MutableState2 progressProvider;
    public final MutableState2 scrollProvider;
    public final MutableState2 fractionProvider;

    public ReaderWebViewClient(
            MutableState2 openLinkHandler,
            Context context,
            CacheOptions pageState,
            String[] lastUrl,
            String defaultState,
            MutableState2 surroundingsProvider,
            MutableState2 anchorProvider,
            MutableState2 styleProvider,
            MutableState2 headingsProvider,
            MutableState2 progressProvider,
            MutableState2 scrollProvider,
            MutableState2 fractionProvider) {
        this.linkHandler = openLinkHandler;
        this.context = context;
        this.pageState = pageState;
        this.lastUrl = lastUrl;
        this.defaultState = defaultState;
        this.surroundingsProvider = surroundingsProvider;
        this.anchorProvider = anchorProvider;
        this.styleProvider = styleProvider;
        this.headingsProvider = headingsProvider;
        this.progressProvider = progressProvider;
        this.scrollProvider = scrollProvider;
        this.fractionProvider = fractionProvider;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        try {
            // Runs at most once per CacheOptions, and only for the WebView it tracks; later finish
            // events are ignored because loaded stays true.
            if (webView != pageState.webView || pageState.loaded) {
                return;
            }
            pageState.loaded = true;

            String surroundingsJson = (String) surroundingsProvider.getValue();
            lastUrl[0] = surroundingsJson;

            // A non-blank anchor replaces the saved state with one pointing at that heading.
            String frag = (String) anchorProvider.getValue();
            // A blank anchor such as "  " counts as no anchor, so the default state is restored
            // and no jump is added.
            if (frag != null && StringUtils.isBlank(frag)) { frag = null; }
            String restoreState;
            if (frag != null) {
                JSONObject anchorState = new JSONObject();
                anchorState.put("headingAnchor", frag);
                anchorState.put("headingTitle", JSONObject.NULL);
                // The anchor state starts at the top of the heading, with zero progress and zero
                // scroll fraction; the title is JSON null.
                anchorState.put("headingProgress", 0.0);
                anchorState.put("scrollFraction", 0.0);
                restoreState = anchorState.toString();
            } else {
                restoreState = defaultState;
            }

            String styleJson = (String) styleProvider.getValue();

            String jsJumpCall;
            if (frag != null) {
                // This jump, with true as its second argument, runs after the restore because it
                // is placed after it in the same script.
                jsJumpCall = HashCombiner.concat(" Reader.jump(", JSONObject.quote(frag), ", true);");
            } else {
                jsJumpCall = "";
            }

            String quotedSurroundings = JSONObject.quote(surroundingsJson);

            // Order matters: surroundings and style are applied before restore and jump, and
            // Reader.headings() comes last, so its value is what the callback receives. Style and
            // restore state go in unquoted as JavaScript literals, while surroundings and the
            // anchor are quoted as JSON strings.
            String js = HashCombiner.concat(HashCombiner.concat("Reader.updateSurroundings(", quotedSurroundings, "); Reader.style(", styleJson, "); Reader.restore("), restoreState, ");", jsJumpCall, " Reader.headings()");

            webView.evaluateJavascript(js, new NoteHighlightCallback(webView, pageState, this, headingsProvider, progressProvider, scrollProvider, fractionProvider));
        } catch (Throwable undeclared) {
            // Checked exceptions, such as JSONException from put, propagate unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Serve the bundled font for its virtual URL from the app's assets.
            if (!request.isForMainFrame() && ObjectUtils.areEqual(request.getUrl().toString(), "https://acl-reader.invalid/assets/noto-serif-sc-regular.woff2")) {
                // Encoding is null because the font is binary. If the asset cannot be opened, the
                // exception escapes through the outer catch instead of falling back.
                return new WebResourceResponse("font/woff2", null, context.getAssets().open("livingreference/noto-serif-sc-regular.woff2"));
            }
            // Every rejection path below returns a response from this one factory.
            FallbackResponseFactory fallback = new FallbackResponseFactory(0);

            Uri uri;
            // Breaking out of this block is the only route to the network fetch. The request must
            // be a sub-resource over https, with a non-blank host and no user info. Main-frame
            // loads, http URLs and URLs carrying user info all reach the fallback.
            allowedRemote: {
                uri = request.getUrl();
                if (!request.isForMainFrame() && ObjectUtils.areEqual(uri.getScheme(), "https")) {
                    String host = uri.getHost();
                    if (host != null && !StringUtils.isBlank(host)) {
                        if (uri.getUserInfo() == null) {
                            break allowedRemote;
                        }
                    }
                }
                return (WebResourceResponse) fallback.create();
            }

            // Only successful image responses of at most 8 MiB are passed through.
            try {
                // A plain GET for the intercepted URL is built and executed in place on the shared
                // client.
                HttpClient client = LivingReferenceWebViewKt.defaultConfig;
                HttpRequestBuilder builder = new HttpRequestBuilder();
                String url = uri.toString();
                builder.url(url);
                builder.method("GET", null);
                HttpRequest call = builder.build();
                HttpCall callObj = new HttpCall(client, call);
                HttpResponse response = callObj.execute();
                okhttp3.ResponseBody responseBody = response.body;
                if (responseBody == null) {
                    // Each rejection path closes the response; only the success path passes it on,
                    // still open.
                    response.close();
                    return (WebResourceResponse) fallback.create();
                }
                okhttp3.MediaType mediaType = responseBody.contentType();
                String mimeType;
                if (mediaType != null) {
                    // Parameters are dropped, so "image/png; charset=x" becomes "image/png" before
                    // the allow-list check. With no content type the value stays null, and the
                    // list check rejects it.
                    mimeType = mediaType.type() + "/" + mediaType.subtype();
                } else {
                    mimeType = null;
                }
                // An unknown length, reported as -1, passes the size test, so only a declared
                // length over the limit is rejected here.
                if (!response.isSuccessful() || !CollectionUtils.contains((Iterable) ArrayUtil.asList(new String[]{"image/png", "image/jpeg", "image/webp", "image/gif", "image/avif"}), mimeType) || responseBody.contentLength() > 8388608L) {
                    response.close();
                    return (WebResourceResponse) fallback.create();
                }
                InputStream src = responseBody.source().inputStream();
                // The open response is handed to LimitedInputStream together with its body stream
                // instead of being closed here.
                return new WebResourceResponse(mimeType, null, new LimitedInputStream(response, src));
            } catch (Throwable t) {
                // Any failure while fetching degrades to the fallback instead of failing the page.
                return (WebResourceResponse) fallback.create();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Links to a heading inside the reader page jump there instead of navigating.
        if (ObjectUtils.areEqual(uri.getScheme(), "https") && ObjectUtils.areEqual(uri.getHost(), "acl-reader.invalid") && uri.getFragment() != null) {
            // The window.Reader guard keeps the call from failing if the script is not yet
            // defined. Unlike the jump at load time, no second argument is passed.
            String jsString = "window.Reader && Reader.jump(" + JSONObject.quote(uri.getFragment()) + ")";
            view.evaluateJavascript(jsString, null);
            return true;
        }
        if (request.isForMainFrame()) {
            // Main-frame links leave the reader: the full URL goes to the current link handler,
            // which is read at click time.
            SuspendStep handler = (SuspendStep) this.linkHandler.getValue();
            String target = uri.toString();
            handler.invoke(target);
        }

        // Returning true in every case keeps the WebView from navigating itself; sub-frame
        // navigations that match neither branch are dropped.
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
