package unnamed;

/**
 * Written from its caller (PdfPageComponents, the PDF side panel's tabs, whose static init read it as Dimens.defaults
 * and Dimens.iconSize): Material 3's navigation tab tokens, here only the tab icon size, 24 dp.
 */
public final class DimenSet {
    public static final DimenSet defaults = new DimenSet();
    public static final float iconSize = 24.0F;

    private DimenSet() {
    }
}
