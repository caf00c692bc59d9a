package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Written from its caller (ResumeTextContinuation): the result of the resume-marker script. When the
 * script could not mark the offset ("false"), the web view falls back to finding the anchor's quote.
 */
public final class ResumeResultCallback implements ValueCallback<String> {
    private final ReadingAnchor anchor;
    private final WebView webView;

    public ResumeResultCallback(ReadingAnchor anchor, WebView webView) {
        this.anchor = anchor;
        this.webView = webView;
    }

    @Override
    public void onReceiveValue(String value) {
        if ("true".equals(value) || anchor == null) {
            return;
        }
        String quote = anchor.getQuote();
        if (quote != null && !quote.trim().isEmpty()) {
            webView.findAllAsync(quote.trim());
        }
    }
}
