/*
 * Stand-in for org.readium.r2.navigator.pager.R2ViewPager of the Readium Kotlin toolkit's
 * navigator (no registry serves it): a container that shows one of its child pages at a time.
 */
package org.readium.r2.navigator.pager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class R2ViewPager extends FrameLayout {
    private int currentItem;
    private unnamed.PagedAdapter adapter;

    public R2ViewPager(Context context) {
        super(context);
    }

    /** The adapter of the pages (androidx ViewPager's getAdapter; null until set). */
    public final unnamed.PagedAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(unnamed.PagedAdapter adapter) {
        this.adapter = adapter;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /** Shows page {@code item} (ignored outside the pages). */
    public final void v(int item, boolean smoothScroll) {
        if (item < 0 || item >= getChildCount()) return;
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? View.VISIBLE : View.GONE);
        }
    }
}
