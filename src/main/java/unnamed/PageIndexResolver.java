/*
 * Computes which page index to show each time a() runs. When the enabled flag reads true and a
 * selected index is present, that index is returned directly. Otherwise the selected index is
 * mapped through CursorUtils for direction and reconciled with the scroll state's visible items
 * and viewport bounds. The result is then replaced by provider.g() when that value lies in the
 * page-sized range built around the derived index. Every input is fixed at construction, and the
 * tp4 values and layout are read on each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Picks the page index to show: the selected one while enabled, otherwise one
 * derived from the list's visible items.
 */
public final class PageIndexResolver implements ah2 {

    /**
     * Returned only in the enabled branch, when the selected value reads null there.
     */
    public final int fallbackIndex;
    public final ListScrollState layout;
    /**
     * A count rather than an index: a() takes currentPage - 1 as its upper bound and also compares
     * the raw value against 1 and against an item index.
     */
    public final int currentPage;
    public final int pageSize;
    public final boolean reversed;
    public final tp4 enabled;
    public final tp4 selectedIndex;
    public final ze5 provider;

    public PageIndexResolver(int fallbackIndex, ListScrollState layout,
                             int currentPage, int pageSize, boolean reversed,
                             tp4 enabled, tp4 selectedIndex, ze5 provider) {
        this.fallbackIndex = fallbackIndex;
        this.layout = layout;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.reversed = reversed;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.provider = provider;
    }

    @Override
    public final Object a() {
        int index;
        boolean enabled = (Boolean) this.enabled.getValue();
        x07 selectedIndex = this.selectedIndex;
        // Derivation runs when the resolver is disabled or nothing is selected; getValue is read
        // again inside each branch.
        if (!enabled || (Integer) selectedIndex.getValue() == null) {
            Number number = (Integer) selectedIndex.getValue();
            boolean reversed = this.reversed;
            Integer index2;
            if (number != null) {
                index2 = CursorUtils.mapIndex(number.intValue(), reversed);
            } else {
                index2 = null;
            }
            // This upper bound is passed to co3.j together with 0. A count of 5 gives 4, while a
            // count of 0 would give -1 and is held at 0.
            int currentPage = this.currentPage - 1;
            if (currentPage < 0) {
                currentPage = 0;
            }
            int j;
            ListScrollState layout = this.layout;
            ListLayoutInfo holder = layout.j();
            List pages = holder.k;
            resolved: {
                // With no visible items there is nothing to match, so the mapped selection, or
                // layout.h() when there is none, goes straight to co3.j.
                if (pages.isEmpty()) {
                    j = co3.j(index2 != null ? index2.intValue() : layout.h(), 0, currentPage);
                    break resolved;
                }
                // keep the wanted index while it is visible and no scroll is running
                if (!layout.j.a() && index2 != null && !pages.isEmpty()) {
                    Iterator it = pages.iterator();
                    while (it.hasNext()) {
                        if (((VisibleItem) it.next()).a == index2.intValue()) {
                            j = co3.j(index2, 0, currentPage);
                            break resolved;
                        }
                    }
                }
                // The index is re-derived from the viewport when layout.c() is true, when the item
                // fr0.X0 returns does not carry index currentPage, or when layout.b() is false and
                // the count is not 1. If none of these holds, the upper bound itself is used.
                if (layout.c() || ((VisibleItem) fr0.X0(pages)).a != currentPage || (!layout.b() && this.currentPage != 1)) {
                    int n = holder.l;
                    int m = holder.m;
                    // The viewport runs from holder.l to holder.m. An empty or inverted span has
                    // no centre, so layout.h() is used instead.
                    if (m <= n) {
                        j = co3.j(layout.h(), 0, currentPage);
                    } else {
                        // choose the item covering most of the viewport, preferring the one at its centre
                        int i = (n + m) / 2;
                        Object best = null;
                        Iterator it = pages.iterator();
                        if (it.hasNext()) {
                            best = it.next();
                            // A single visible item is taken without scoring.
                            if (it.hasNext()) {
                                VisibleItem observedPage = (VisibleItem) best;
                                int rangeStart = observedPage.l;
                                int pageLength = observedPage.m;
                                int visible = Math.min(observedPage.l + pageLength, m) - Math.max(rangeStart, n);
                                // An item wholly outside the viewport gives a negative span, which
                                // is clamped to 0.
                                if (visible < 0) {
                                    visible = 0;
                                }
                                // Each score is the visible overlap plus a third of the viewport
                                // height when the centre falls inside the item. With a viewport of
                                // 0..900 (centre 450, bonus 300), an item at 0 of length 500
                                // scores 500+300=800 and one at 500 of length 600 scores 400, so
                                // the first wins.
                                int bestScore = visible + (i <= pageLength + rangeStart && rangeStart <= i ? (m - n) / 3 : 0);
                                do {
                                    Object nextPage = it.next();
                                    VisibleItem page = (VisibleItem) nextPage;
                                    int rangeStart2 = page.l;
                                    int length = page.m;
                                    int overlap = Math.min(page.l + length, m) - Math.max(rangeStart2, n);
                                    if (overlap < 0) {
                                        overlap = 0;
                                    }
                                    int score = overlap + (i <= length + rangeStart2 && rangeStart2 <= i ? (m - n) / 3 : 0);
                                    // The strict comparison keeps the earlier item on ties.
                                    if (bestScore < score) {
                                        best = nextPage;
                                        bestScore = score;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        VisibleItem observedPage2 = (VisibleItem) best;
                        j = co3.j(observedPage2 != null ? observedPage2.a : layout.h(), 0, currentPage);
                    }
                } else {
                    j = currentPage;
                }
            }
            index = j;
            // If provider.g() lies in the range CursorUtils.indexRange builds from the derived
            // index, pageSize and direction, it wins. Otherwise fr0.N0 picks a value from that
            // range.
            int k = this.provider.g();
            List pageIndices = CursorUtils.indexRange(index, this.pageSize, reversed);
            index = pageIndices.contains(k) ? k : ((Number) fr0.N0(pageIndices)).intValue();
        } else {
            // When enabled with a selection, the stored index is returned without the direction
            // mapping or range checks used above.
            Integer index3 = (Integer) selectedIndex.getValue();
            index = index3 != null ? index3.intValue() : fallbackIndex;
        }
        return index;
    }
}
