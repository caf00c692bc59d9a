/*
 * Parses a JSON array reply from the WebView into section headings and passes the list to the
 * callback currently stored in headingsProvider. Replies for a WebView that is no longer current,
 * null or "null" replies, and JSON that fails to parse are dropped without calling it.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import net.lorlavan.knee.data.livingreference.CanonicalSectionHeading;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Written from its caller (ReaderWebViewClient): receives the result of Reader.headings() after
 * the reader page's first load and hands the chapter's headings to the callback held in
 * headingsProvider, unless the page state now belongs to another WebView.
 */
public final class NoteHighlightCallback implements ValueCallback<String> {
    public final WebView webView;
    public final CacheOptions pageState;
    public final ReaderWebViewClient client;
    public final MutableState2 headingsProvider;
    public final MutableState2 progressProvider;
    public final MutableState2 scrollProvider;
    public final MutableState2 fractionProvider;

    public NoteHighlightCallback(WebView webView, CacheOptions pageState, ReaderWebViewClient client, MutableState2 headingsProvider,
            MutableState2 progressProvider, MutableState2 scrollProvider, MutableState2 fractionProvider) {
        this.webView = webView;
        this.pageState = pageState;
        this.client = client;
        this.headingsProvider = headingsProvider;
        this.progressProvider = progressProvider;
        this.scrollProvider = scrollProvider;
        this.fractionProvider = fractionProvider;
    }

    @Override
    public final void onReceiveValue(String result) {
        // A script that returns nothing yields the text "null". The identity check ignores replies
        // from a WebView the page state no longer points at.
        if (webView != pageState.webView || result == null || result.equals("null")) {
            return;
        }
        List<CanonicalSectionHeading> headings = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject h = array.getJSONObject(i);
                // Each entry needs anchor and title strings, and a missing level becomes 2; for
                // example {"anchor":"a1","title":"Intro"} gives heading a1, Intro, level 2.
                headings.add(new CanonicalSectionHeading(h.getString("anchor"), h.getString("title"), h.optInt("level", 2)));
            }
        } catch (Exception e) {
            // Any parse failure, even in one entry, discards the whole list, so the callback never
            // receives a partial outline.
            return;
        }
        ((SuspendStep) headingsProvider.getValue()).invoke(headings);
    }
}
