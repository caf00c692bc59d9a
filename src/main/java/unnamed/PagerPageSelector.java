/*
 * Handles a page selection for a pager-style reader. It clamps the requested index, updates
 * several shared states and the scroll state, and reports a labelled ReadingPosition through the
 * pagerState callback. It then launches a PageJump coroutine in the given scope to move to an
 * adjusted, clamped index. The label comes from the table-of-contents entry at that index when it
 * has a title. Otherwise it is the 1-based page number.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PagerPageSelector implements SuspendStep {
    public final int pageCount;

    public final PdfDocument2 tabSpec;

    public final SuspendStep pagerState;

    public final boolean enabled;

    public final int initialIndex;

    public final CoroutineScope scope;

    public final MutableState2 selectedPage;

    public final MutableState2 currentPage;

    public final MutableState2 pageOffset;

    public final IntState scrollController;

    public final EpubPreferences animationSpec;

    public final ListScrollState snapPolicy;

    public final ScaledIntProvider flingBehavior;

    public PagerPageSelector(final int pageCount, final PdfDocument2 pdfDocument2, final SuspendStep function1, final boolean enabled, final int initialIndex, final CoroutineScope coroutineScope, final MutableState2 selectedPage, final MutableState2 currentPage, final MutableState2 pageOffset, final IntState scrollState, final EpubPreferences animationSpec, final ListScrollState snapFlingBehavior, final ScaledIntProvider flingBehavior) {
        this.pageCount = pageCount;
        this.tabSpec = pdfDocument2;
        this.pagerState = function1;
        this.enabled = enabled;
        this.initialIndex = initialIndex;
        this.scope = coroutineScope;
        this.selectedPage = selectedPage;
        this.currentPage = currentPage;
        this.pageOffset = pageOffset;
        this.scrollController = scrollState;
        this.animationSpec = animationSpec;
        this.snapPolicy = snapFlingBehavior;
        this.flingBehavior = flingBehavior;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a non-null Integer; null throws when unboxed.
        final int intValue = (int)o;
        AppHelpers.setTrue(this.selectedPage);
        // For example, with pageCount 10, a request for 12 becomes 9.
        final int clamp = RangeUtils.clamp(intValue, 0, this.pageCount - 1);
        this.currentPage.setValue(clamp);
        final MutableState2 pageOffset = this.pageOffset;
        AppHelpers.setBoolState(pageOffset, true);
        this.scrollController.update(clamp);
        final String pageLabel;
        // A missing entry or a null title both fall through to the numeric label below.
        final TocEntry entry = (TocEntry) CollectionUtils.getOrNull(clamp, this.tabSpec.entries);
        if (entry != null) {
            final String title = entry.title;
            if (title != null) {
                pageLabel = title;
                final ReadingPosition position = PositionCompanion.create(
                        "" + pageLabel + "",
                        clamp
                );
                final SuspendStep pagerState = this.pagerState;
                pagerState.invoke(position);
                // The jump target is clamped separately, with an upper bound of initialIndex - 1
                // floored at 0. With initialIndex 0, the target is always 0.
                final int d = CursorUtils.adjustIndex(clamp, this.enabled);
                final int n = this.initialIndex - 1;
                final int clamp2 = RangeUtils.clamp(d, 0, (n < 0) ? 0 : n);
                final PageJump pageLoader = new PageJump(this.animationSpec, this.snapPolicy, clamp2, this.flingBehavior, pageOffset, null);
                BlockingRunner.launch(this.scope, null, null, pageLoader, 3);
                return UnitObject.INSTANCE;
            }
        }
        // The fallback label is 1-based: index 9 gives "10".
        pageLabel = String.valueOf(clamp + 1);
        final ReadingPosition position = PositionCompanion.create(
                "" + pageLabel + "",
                clamp
        );
        final SuspendStep pagerState = this.pagerState;
        pagerState.invoke(position);
        final int d = CursorUtils.adjustIndex(clamp, this.enabled);
        final int n = this.initialIndex - 1;
        final int clamp2 = RangeUtils.clamp(d, 0, (n < 0) ? 0 : n);
        final PageJump pageLoader = new PageJump(this.animationSpec, this.snapPolicy, clamp2, this.flingBehavior, pageOffset, null);
        BlockingRunner.launch(this.scope, null, null, pageLoader, 3);
        return UnitObject.INSTANCE;
    }
}
