package unnamed;

/**
 * Written from its caller (PageScrollListener): a pager's page-change listener (ViewPager's OnPageChangeListener):
 * the page scrolled to an offset, a page selected, and a page change settled.
 */
public interface PageChangeListener {
    void onPageChanged(int page);

    void onPageOffset(float offset, int position, int offsetPixels);

    void onPageSelected(int page);
}
