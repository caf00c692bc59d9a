package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Written from its caller (PagerAccessibilityDelegate): androidx ViewPager under its short name,
 * as far as that caller reads it: its adapter (p), the current page (q), paging to another page,
 * and whether it can page either way. The pages are the adapter's items, one shown at a time.
 */
public class jy7 extends FrameLayout {
    public zc5 p;
    public int q;

    public jy7(Context context) {
        super(context);
    }

    public void setAdapter(zc5 adapter) {
        this.p = adapter;
        this.q = 0;
        requestLayout();
    }

    /** Moves to the page, kept within the adapter's pages; nothing moves without an adapter. */
    public void setCurrentItem(int item) {
        zc5 adapter = this.p;
        if (adapter == null || adapter.c() <= 0) {
            return;
        }
        int page = Math.max(0, Math.min(item, adapter.c() - 1));
        if (page != q) {
            q = page;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setVisibility(i == page ? VISIBLE : GONE);
            }
            sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SCROLLED);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        zc5 adapter = this.p;
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? q > 0 : direction > 0 && q < adapter.c() - 1;
    }
}
