package unnamed;

/**
 * Compose PagerState (obfuscated name), as DefaultPagerState (ScaledIntProvider) extends it: the page
 * shown and how far it is scrolled toward the next one (a fraction), held in snapshot state so that
 * readers recompose; o() is the number of pages.
 */
public abstract class rd5 {
    private final MutableState2 currentPage;
    private final MutableState2 currentPageOffsetFraction;

    public rd5(int currentPage, float currentPageOffsetFraction) {
        if (currentPageOffsetFraction < -0.5f || currentPageOffsetFraction > 0.5f) {
            throw new IllegalArgumentException("currentPageOffsetFraction " + currentPageOffsetFraction + " is not within the range -0.5 to 0.5");
        }
        this.currentPage = DefaultValueFactory.mutableStateOf(currentPage);
        this.currentPageOffsetFraction = DefaultValueFactory.mutableStateOf(currentPageOffsetFraction);
    }

    public abstract int o();

    /** Shows page (clamped to the pages there are) with no offset toward the next (PageJump). */
    public void scrollToPage(int page) {
        currentPage.setValue(Math.max(0, Math.min(page, o() - 1)));
        currentPageOffsetFraction.setValue(0f);
    }
}
