package unnamed;

/**
 * Written from its callers (LivingReferenceScreen, LivingReferenceItemContent): fixed button contents
 * of the living reference screens, made once (Compose's ComposableSingletons): the top bar's
 * favourites star, "Aa" reading-settings label and overflow menu's more icon; a bookmark row's
 * rename and delete icons (ReaderToolbarContent 16 and 17).
 */
public final class LivingReferenceComposables {
    /** The top bar's search button (it opens the chapter screen's search, ChapterScreen's dialog). */
    public static final Cleanup favoriteButtonContent = new Cleanup(-1620415307, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        Icon2.show(ReferenceUtils.getSearchIcon(), Localizer.localized("搜索", "Search"), null, 0, (bj2) composer, 0, 12);
        return UnitObject.INSTANCE;
    }, false);
    public static final Cleanup dragSelectionButtonContent = new Cleanup(1455394598, new ReaderMenuAction(10), false);
    public static final Cleanup sheetButtonContent = new Cleanup(-1873510150, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        bj2 c = (bj2) composer;
        int flags = (Integer) changed;
        if (c.S(flags & 1, (flags & 3) != 2)) {
            Icon2.show(MoreIcons.moreVert(), LocaleSettings.prefersEnglish() ? "More" : "更多", null, 0, c, 0, 12);
        } else {
            c.V();
        }
        return UnitObject.INSTANCE;
    }, false);

    public static final Cleanup renameBookmarkContent = new Cleanup(-1208761342, new ReaderToolbarContent(16), false);
    public static final Cleanup deleteBookmarkContent = new Cleanup(713549185, new ReaderToolbarContent(17), false);

    /** The book search's scope chips (BookSearchScreen): this chapter, the whole book (ReaderToolbarContent 13 and 14), and its field's placeholder. */
    public static final Cleanup chapterScopeLabel = new Cleanup(-1208761343, new ReaderToolbarContent(13), false);
    public static final Cleanup bookScopeLabel = new Cleanup(-1208761344, new ReaderToolbarContent(14), false);
    public static final Cleanup searchPlaceholder = new Cleanup(-1208761345, new LabelText(new String[]{"搜索内容", "Search"}, 1), false);

    private LivingReferenceComposables() {
    }
}
