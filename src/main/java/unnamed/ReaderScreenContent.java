/*
 * Captures the 27 values a reader screen needs. When invoked with a composer, it passes all of
 * them in declaration order to AppHelpers.SelectionHandles, together with the composer and a flags
 * value from ChangedFlags.update(1). Every field is final, so repeated calls reuse the same
 * captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ReaderScreenContent implements Function2 {

    public final PdfState readerScaffoldState;

    public final TocEntry readerColorScheme;

    public final PageRenderer readerTypography;

    public final List tocEntries;

    public final String bookTitle;

    public final Shape bookCoverWidth;

    public final SuspendStep onBackToLibrary;

    public final boolean isSearchVisible;

    public final boolean hasPages;

    public final LayoutDirection layoutDirection;

    public final PdfRect initialPageable;

    public final boolean isTocLoading;

    public final SuspendStep onLoadToc;

    public final SuspendStep onNavigateToPage;

    public final SuspendStep increasePageContentWidth;

    public final Supplier onPageBack;

    public final Supplier pagerState;

    public final Float decreasePageContentWidth;

    public final float resetPageContentSettings;

    public final Function3 clampTimelineLabel;

    public final SuspendStep jumpToTimelineLeaf;

    public final Supplier jumpToTimelineLabel;

    public final RectBox openPageNote;

    public final boolean onSearchQueryChange;

    public final boolean onDismissSearch;

    public final SuspendStep onSearchNext;

    public final Modifier2 onSearchPrevious;

    /**
     * Each argument is stored in the field of the same name; the trailing int is not kept. To add
     * a value, change the parameter list, the fields and the SelectionHandles call together,
     * keeping the same position in all three.
     */
    public ReaderScreenContent(PdfState readerScaffoldState, TocEntry readerColorScheme, PageRenderer readerTypography, List tocEntries, String bookTitle, Shape bookCoverWidth, SuspendStep onBackToLibrary, boolean isSearchVisible, boolean hasPages, LayoutDirection layoutDirection, PdfRect initialPageable, boolean isTocLoading, SuspendStep onLoadToc, SuspendStep onNavigateToPage, SuspendStep increasePageContentWidth, Supplier onPageBack, Supplier pagerState, Float decreasePageContentWidth, float resetPageContentSettings, Function3 clampTimelineLabel, SuspendStep jumpToTimelineLeaf, Supplier jumpToTimelineLabel, RectBox openPageNote, boolean onSearchQueryChange, boolean onDismissSearch, SuspendStep onSearchNext, Modifier2 onSearchPrevious, int i) {
        this.readerScaffoldState = readerScaffoldState;
        this.readerColorScheme = readerColorScheme;
        this.readerTypography = readerTypography;
        this.tocEntries = tocEntries;
        this.bookTitle = bookTitle;
        this.bookCoverWidth = bookCoverWidth;
        this.onBackToLibrary = onBackToLibrary;
        this.isSearchVisible = isSearchVisible;
        this.hasPages = hasPages;
        this.layoutDirection = layoutDirection;
        this.initialPageable = initialPageable;
        this.isTocLoading = isTocLoading;
        this.onLoadToc = onLoadToc;
        this.onNavigateToPage = onNavigateToPage;
        this.increasePageContentWidth = increasePageContentWidth;
        this.onPageBack = onPageBack;
        this.pagerState = pagerState;
        this.decreasePageContentWidth = decreasePageContentWidth;
        this.resetPageContentSettings = resetPageContentSettings;
        this.clampTimelineLabel = clampTimelineLabel;
        this.jumpToTimelineLeaf = jumpToTimelineLeaf;
        this.jumpToTimelineLabel = jumpToTimelineLabel;
        this.openPageNote = openPageNote;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onDismissSearch = onDismissSearch;
        this.onSearchNext = onSearchNext;
        this.onSearchPrevious = onSearchPrevious;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second must be an Integer, but it is only
        // null-checked, because the flags passed on come from ChangedFlags.update(1) instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.update(1);
        // The call is positional and several neighbours share a type: six SuspendStep values,
        // three Supplier values and five booleans. A swap among them would still compile but route
        // the wrong callback or flag.
        AppHelpers.SelectionHandles(
                this.readerScaffoldState, this.readerColorScheme, this.readerTypography, this.tocEntries, this.bookTitle, this.bookCoverWidth, this.onBackToLibrary, this.isSearchVisible, this.hasPages, this.layoutDirection, this.initialPageable, this.isTocLoading, this.onLoadToc, this.onNavigateToPage, this.increasePageContentWidth, this.onPageBack, this.pagerState, this.decreasePageContentWidth, this.resetPageContentSettings, this.clampTimelineLabel, this.jumpToTimelineLeaf, this.jumpToTimelineLabel, this.openPageNote, this.onSearchQueryChange, this.onDismissSearch, this.onSearchNext, this.onSearchPrevious, composer, changed);
        return UnitObject.INSTANCE;
    }
}
