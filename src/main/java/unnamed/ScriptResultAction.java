package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Written from its caller (ReaderWebViewClient2): when a script evaluated in the web view returns, runs the action (the page is laid out by then). */
public final class ScriptResultAction implements ValueCallback {
    public final WebView webView;
    public final Action action;

    public ScriptResultAction(WebView webView, Action action) {
        this.webView = webView;
        this.action = action;
    }

    @Override
    public void onReceiveValue(Object value) {
        action.run();
    }
}
