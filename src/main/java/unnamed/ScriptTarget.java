package unnamed;

import org.readium.r2.navigator.R2BasicWebView;

/** Written from its callers (Readium's RunScriptCommand.Scope.WebView): the web view a script runs in. */
public final class ScriptTarget {
    public final R2BasicWebView webView;

    public ScriptTarget(R2BasicWebView webView) {
        this.webView = webView;
    }
}
