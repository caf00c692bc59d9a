package unnamed;

import android.view.View;

import org.readium.r2.navigator.R2WebView;

/** Stand-in for Readium's R2EpubPageFragment as ReaderWrapper reads it: one pager page, its web view and the view holding it. */
public class ReaderFragment {
    public R2WebView webView;
    public View containerView;
}
