package unnamed;

import android.view.View;

/**
 * Written from its caller (ReaderWebViewClient2, kind 1): runs once a page fragment's web view has laid out and drawn
 * the finished page (Readium's R2EpubPageFragment.onLoadPage): the page is shown.
 */
public final class PageReadyAction implements RenderListener, Action {
    public final ReaderFragment fragment;
    public final int kind;

    public PageReadyAction(ReaderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRendered() {
        run();
    }

    @Override
    public void run() {
        if (fragment.webView != null) {
            fragment.webView.setVisibility(View.VISIBLE);
        }
    }
}
