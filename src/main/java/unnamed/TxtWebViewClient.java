package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.List;

/**
 * Written from its caller (ReaderWebContent variant 0; the tree's ReaderWebViewClient is the book reader's): the TXT
 * page's client. The page is the publication's own HTML, so no link leaves it; whether the view can go back is kept
 * in the state after each page and history change.
 */
public final class TxtWebViewClient extends WebViewClient {
    public final List notes;
    public final MutableState2 canGoBack;
    public final PreparedTxtPublication publication;

    public TxtWebViewClient(List notes, MutableState2 canGoBack, PreparedTxtPublication publication) {
        this.notes = notes;
        this.canGoBack = canGoBack;
        this.publication = publication;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        canGoBack.setValue(view.canGoBack());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        canGoBack.setValue(view.canGoBack());
    }
}
