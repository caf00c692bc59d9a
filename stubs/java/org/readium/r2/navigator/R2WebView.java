/*
 * Stand-in for org.readium.r2.navigator.R2WebView of the Readium Kotlin toolkit's navigator (no
 * registry serves it): a paginated web view whose pages are columns one view-width wide.
 */
package org.readium.r2.navigator;

import android.content.Context;
import android.util.AttributeSet;

public class R2WebView extends R2BasicWebView {
    /** The companion's marker field that compiled callers read before calling a member. */
    public static int a0;

    private int currentPage;

    public R2WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Number of column pages of the loaded document (at least one). */
    public final int getNumPages$readium_navigator() {
        int width = getWidth();
        if (width <= 0) return 1;
        return Math.max(1, (computeHorizontalScrollRange() + width - 1) / width);
    }

    /** Moves to page {@code page} (clamped), at {@code offset} pixels into it. */
    public final void o(int page, int offset, boolean animated) {
        currentPage = Math.max(0, Math.min(page, getNumPages$readium_navigator() - 1));
        int x = currentPage * getWidth() + offset;
        if (animated) {
            flingScroll(0, 0);
        }
        scrollTo(x, getScrollY());
    }

    public final int getCurrentPage() {
        return currentPage;
    }
}
