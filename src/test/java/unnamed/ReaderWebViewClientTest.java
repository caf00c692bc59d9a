/*
 * Tests ReaderWebViewClient with hand-made requests. A main-frame https link is passed to the
 * handler callback and consumed, and a plain-http sub-resource image gets a 403 response. A second
 * test takes a fragment's load flow before any page loads, fires onPageFinished on
 * ReaderWebViewClient2, and expects the flow to read true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chapter web view never navigates by itself: links go to the app's link handler, and a plain-http image is refused.
 * A navigator page's load flow, taken before the page finishes loading, turns true when it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReaderWebViewClientTest {
    /**
     * The fixed answers mark the request as a non-redirect GET with a user gesture and no headers.
     * Only the url and the main-frame flag vary.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void linkGoesToHandlerAndHttpImageIsRefused() {
        String[] opened = new String[1];
        // The lambda records the url it is given, so the test can see what the client forwarded.
        ParcelableSnapshotState handler = DefaultValueFactory.create((SuspendStep) url -> opened[0] = (String) url);
        ReaderWebViewClient client = new ReaderWebViewClient(handler, RuntimeEnvironment.getApplication(), new CacheOptions(),
                new String[1], "{}", null, null, null, null, null, null, null);
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://example.org/books/acl/chapters/graft", true)));
        assertEquals("https://example.org/books/acl/chapters/graft", opened[0]);
        // A 403 response, rather than a null return, shows that the client answers the request
        // itself instead of letting the web view fetch it.
        assertEquals(403, client.shouldInterceptRequest(view, request("http://example.org/cover.png", false)).getStatusCode());
    }

    @Test
    public void pageLoadFlowTurnsTrueWhenThePageFinishes() {
        ReaderFragment fragment = new ReaderFragment();
        fragment.arguments = new android.os.Bundle();
        // The flow is taken before the page finishes, so the assertion checks that an existing
        // flow updates.
        kotlinx.coroutines.flow.StateFlow<Boolean> loaded = ReaderNavigatorPartsKt.isLoaded(fragment);
        org.readium.r2.navigator.R2WebView view = new org.readium.r2.navigator.R2WebView(RuntimeEnvironment.getApplication(), null);
        new ReaderWebViewClient2(view, fragment, 0).onPageFinished(view, "https://example.org/chapter.xhtml");
        assertTrue(loaded.getValue());
    }
}
