package unnamed;

/**
 * Written from its caller (LivingReferenceScreen): the fixed contents of the living reference top
 * bar's buttons, made once (Compose's ComposableSingletons of that screen): the favourites star,
 * the "Aa" reading-settings label and the overflow menu's more icon.
 */
public final class LivingReferenceScreenComposables {
    public static final Cleanup favoriteButtonContent = new Cleanup(-1620415307, new ReaderMenuActions(13), false);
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

    private LivingReferenceScreenComposables() {
    }
}
