package unnamed;

/**
 * Written from its caller (PagerPageSelector; the first commit names it PageLoader there, the name of the
 * navigator's pending load): the PDF reader going to a row of its pages. Page by page (the preferences' PDF mode
 * PAGINATED) the pager shows it, else the scrolling list puts it at the top; then the jump's flag is cleared.
 */
public final class PageJump implements kotlin.jvm.functions.Function2 {
    public final EpubPreferences preferences;
    public final ListScrollState list;
    public final int row;
    public final ScaledIntProvider pager;
    public final MutableState2 jumping;

    public PageJump(EpubPreferences preferences, ListScrollState list, int row, ScaledIntProvider pager, MutableState2 jumping,
                    kotlin.coroutines.Continuation completion) {
        this.preferences = preferences;
        this.list = list;
        this.row = row;
        this.pager = pager;
        this.jumping = jumping;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (preferences.pdfMode == PageMode.PAGINATED) {
            pager.scrollToPage(row);
        } else {
            list.m(row, 0, false);
        }
        jumping.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
