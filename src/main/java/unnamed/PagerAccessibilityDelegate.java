/*
 * Accessibility delegate for a jy7 pager. It reports the pager's class name and whether it can
 * scroll on both events and node info, and offers only the scroll actions the pager can currently
 * perform. It carries out those actions by moving one item forward or back. Scrollability is true
 * only when pager.p is non-null and p.c() is greater than 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PagerAccessibilityDelegate extends m5 {
    public final jy7 pager;

    public PagerAccessibilityDelegate(jy7 pager) {
        this.pager = pager;
    }

    @Override
    public final void b(View view, AccessibilityEvent accessibilityEvent) {
        super.b(view, accessibilityEvent);
        accessibilityEvent.setClassName(jy7.class.getName());
        jy7 pager = this.pager;
        zc5 adapter = pager.p;
        boolean scrollable = false;
        if (adapter != null && adapter.c() > 1) {
            scrollable = true;
        }
        accessibilityEvent.setScrollable(scrollable);
        // Only events of type 4096 get an item count and a from/to index range, and both indices
        // are pager.q; when p is null these stay unset.
        if (accessibilityEvent.getEventType() == 4096) {
            zc5 currentAdapter = pager.p;
            if (currentAdapter != null) {
                accessibilityEvent.setItemCount(currentAdapter.c());
                int i = pager.q;
                accessibilityEvent.setFromIndex(i);
                accessibilityEvent.setToIndex(i);
            }
        }
    }

    @Override
    public final void c(View view, y5 info) {
        boolean scrollable;
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        this.l.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        info.h(jy7.class.getName());
        jy7 pager = this.pager;
        zc5 adapter = pager.p;
        if (adapter == null || adapter.c() <= 1) {
            scrollable = false;
        } else {
            scrollable = true;
        }
        accessibilityNodeInfo.setScrollable(scrollable);
        // Actions are offered only in the directions canScrollHorizontally allows, 4096 for
        // forward and 8192 for backward, the same pairing that d() handles.
        if (pager.canScrollHorizontally(1)) {
            info.a(4096);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.a(8192);
        }
    }

    @Override
    public final boolean d(View view, int i, Bundle bundle) {
        // The base delegate gets the first chance; the pager handles 4096 and 8192 only if it
        // declines, and checks the direction again so a stale action returns false instead of
        // moving.
        if (super.d(view, i, bundle)) {
            return true;
        }
        jy7 pager = this.pager;
        if (i != 4096) {
            if (i == 8192 && pager.canScrollHorizontally(-1)) {
                pager.setCurrentItem(pager.q - 1);
                return true;
            }
            return false;
        }
        if (pager.canScrollHorizontally(1)) {
            pager.setCurrentItem(pager.q + 1);
            return true;
        }
        return false;
    }
}
