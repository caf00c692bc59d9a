package unnamed;

import android.view.View;

import org.readium.r2.navigator.R2WebView;

/**
 * Stand-in for Readium's R2EpubPageFragment as its callers read it (ReaderWrapper, TaskRunner kind 10): one pager
 * page, its web view and the view holding it, and the locator it opens at.
 */
public class ReaderFragment {
    public R2WebView webView;
    public View containerView;
    public ReadingLocator initialLocator;

    /** Shows the page of the web view at the locator's progression (0 the first page, 1 the last). */
    public void goTo(ReadingLocator locator) {
        R2WebView view = webView;
        if (view == null) return;
        int last = view.getNumPages$readium_navigator() - 1;
        double progression = Math.max(0.0, Math.min(1.0, locator.progression));
        view.o((int) Math.round(progression * last), 0, false);
    }
}
