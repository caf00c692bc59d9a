package unnamed;

import android.view.View;

import org.readium.r2.navigator.R2WebView;

/** Stand-in for Readium's R2EpubPageFragment as ReaderWrapper reads it: one pager page, its web view and the view holding it. */
public class ReaderFragment {
    public R2WebView webView;
    public View containerView;
    /** The fragment's arguments (its "link" among them). */
    public android.os.Bundle arguments;
    /** Set once the page has finished loading; pendingActions wait for it (ReaderWebViewClient2). */
    public boolean pageFinished;
    public final java.util.ArrayList pendingActions = new java.util.ArrayList();

    public android.os.Bundle requireArgs() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }
}
