/*
 * Immutable value holding reader display settings: a font scale, an optional line height, a theme,
 * page modes for text and PDF, a keep-screen-on flag and margins. copy builds a new instance in
 * which each set mask bit keeps the old field and each clear bit takes the given argument. The
 * short constructor fills in defaults the same way. equals, hashCode and toString cover all seven
 * fields.
 */
package unnamed;

public final class EpubPreferences {

    public static final EpubPreferencesCompanion Companion = new EpubPreferencesCompanion();
    public final double fontScale;
    public final Double lineHeight;
    public final ThemeMode2 theme;
    public final PageMode textMode;
    public final PageMode pdfMode;
    public final boolean keepScreenOn;
    public final double margins;

    public EpubPreferences(double fontScale, Double lineHeight, ThemeMode2 theme, PageMode textMode, PageMode pdfMode, boolean keepScreenOn, double margins) {
        // getClass throws NullPointerException for a null theme or pdfMode; lineHeight may be
        // null.
        theme.getClass();
        pdfMode.getClass();
        this.fontScale = fontScale;
        this.lineHeight = lineHeight;
        this.theme = theme;
        this.textMode = textMode;
        this.pdfMode = pdfMode;
        this.keepScreenOn = keepScreenOn;
        this.margins = margins;
    }

    /**
     * Bit 1 keeps fontScale, 2 lineHeight, 4 theme, 8 textMode, 16 pdfMode, 32 keepScreenOn and 64
     * margins; a set bit copies that field from preferences. For example, mask 123 (every bit
     * except 4) gives a copy with only the theme replaced.
     */
    public static EpubPreferences copy(EpubPreferences preferences, double fontScale, Double lineHeight, ThemeMode2 theme, PageMode textMode, PageMode pdfMode, boolean keepScreenOn, double margins, int mask) {
        PageMode newPdfMode;
        double newFontScale = (mask & 1) != 0 ? preferences.fontScale : fontScale;
        Double newLineHeight = (mask & 2) != 0 ? preferences.lineHeight : lineHeight;
        ThemeMode2 newTheme = (mask & 4) != 0 ? preferences.theme : theme;
        PageMode newTextMode = (mask & 8) != 0 ? preferences.textMode : textMode;
        if ((mask & 16) != 0) {
            newPdfMode = preferences.pdfMode;
        } else {
            newPdfMode = pdfMode;
        }
        boolean newKeepScreenOn = (mask & 32) != 0 ? preferences.keepScreenOn : keepScreenOn;
        double newMargins = (mask & 64) != 0 ? preferences.margins : margins;
        // The checks run on the chosen values rather than the arguments, so a null argument is
        // accepted whenever its mask bit selects the existing field.
        preferences.getClass();
        newTheme.getClass();
        newTextMode.getClass();
        newPdfMode.getClass();
        return new EpubPreferences(newFontScale, newLineHeight, newTheme, newTextMode, newPdfMode, newKeepScreenOn, newMargins);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubPreferences)) {
            return false;
        }
        EpubPreferences other = (EpubPreferences) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. The
        // theme and modes are compared by reference.
        if (Double.compare(this.fontScale, other.fontScale) != 0 || !ObjectUtils.areEqual(this.lineHeight, other.lineHeight) || this.theme != other.theme || this.textMode != other.textMode || this.pdfMode != other.pdfMode || this.keepScreenOn != other.keepScreenOn || Double.compare(this.margins, other.margins) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching equals; a null
        // lineHeight contributes 0.
        int hashCode = Double.hashCode(this.fontScale) * 31;
        Double lineHeight = this.lineHeight;
        return Double.hashCode(this.margins) + HashCombiner.combineBoolean((this.pdfMode.hashCode() + ((this.textMode.hashCode() + ((this.theme.hashCode() + ((hashCode + (lineHeight == null ? 0 : lineHeight.hashCode())) * 31)) * 31)) * 31)) * 31, 31, this.keepScreenOn);
    }

    @Override
    public String toString() {
        return "LocalEPUBPreferences(fontScale=" + this.fontScale + ", lineHeight=" + this.lineHeight + ", theme=" + this.theme + ", textMode=" + this.textMode + ", pdfMode=" + this.pdfMode + ", keepScreenOn=" + this.keepScreenOn + ", margins=" + this.margins + ")";
    }

    /**
     * Mask bits 4, 16 and 32 replace theme, pdfMode and keepScreenOn with SYSTEM, SCROLLING and
     * false. fontScale and margins are always 1.0, lineHeight is null and textMode is SCROLLING.
     */
    public EpubPreferences(ThemeMode2 theme, PageMode pdfMode, boolean keepScreenOn, int mask) {
        this(1.0d, null, (mask & 4) != 0 ? ThemeMode2.SYSTEM : theme, PageMode.SCROLLING, (mask & 16) != 0 ? PageMode.SCROLLING : pdfMode, (mask & 32) != 0 ? false : keepScreenOn, 1.0d);
    }
}
