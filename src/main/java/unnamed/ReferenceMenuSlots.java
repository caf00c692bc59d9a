package unnamed;

/**
 * Written from its caller (ChapterOverflowMenu, which reads them as DefaultFloat's): the living reference reader's
 * overflow-menu labels and leading icons, made once (Compose's ComposableSingletons), drawn by the reader's
 * ReaderToolbarContent cases: the first item, the bookmark at the reading spot (21, 22; ChapterOverflowMenu names it
 * contents), the English edition online (24, 23), copy citation (28, default),
 * share chapter (26, 27), share current section (18, 25); the last item reloads the shelf ("Refresh"); the featured item's icon
 * is a star.
 */
public final class ReferenceMenuSlots {
    public static final Cleanup contentsLabel = new Cleanup(-1520139262, new ReaderToolbarContent(21), false);
    public static final Cleanup contentsIcon = new Cleanup(-1520139263, new ReaderToolbarContent(22), false);
    public static final Cleanup featuredIcon = new Cleanup(-1520139264, new CallbackLambda(PlaceholderIcons.get("Filled.Star"), null, null, 0L, 48), false);
    public static final Cleanup aclLabel = new Cleanup(-1520139265, new ReaderToolbarContent(24), false);
    public static final Cleanup aclIcon = new Cleanup(-1520139266, new ReaderToolbarContent(23), false);
    public static final Cleanup linkLabel = new Cleanup(-1520139267, new ReaderToolbarContent(28), false);
    public static final Cleanup linkIcon = new Cleanup(-1520139268, new ReaderToolbarContent(29), false);
    public static final Cleanup entryActionLabel = new Cleanup(-1520139269, new ReaderToolbarContent(26), false);
    public static final Cleanup entryActionIcon = new Cleanup(-1520139270, new ReaderToolbarContent(27), false);
    public static final Cleanup shareLabel = new Cleanup(-1520139271, new ReaderToolbarContent(18), false);
    public static final Cleanup shareIcon = new Cleanup(-1520139272, new ReaderToolbarContent(25), false);
    public static final Cleanup bookmarksLabel = new Cleanup(-1520139273, new LabelText(new String[]{"\u5237\u65b0", "Refresh"}, 1), false);

    private ReferenceMenuSlots() {
    }
}
