package unnamed;

import android.graphics.Typeface;

/**
 * Written from its callers (ComposeLambdaContent: the typeface span, a text style's font family;
 * Compose's FontFamily): a font family by its platform family name; defaultFamily is the system
 * default (FontFamily.Default).
 */
public final class TypefaceFamily {
    public static final TypefaceFamily defaultFamily = new TypefaceFamily(null);

    /** The platform family name ("serif", "monospace" ...), null for the default family. */
    public final String familyName;

    public TypefaceFamily(String familyName) {
        this.familyName = familyName;
    }

    /** The platform typeface of this family in the given weight (100..900) and style (1 italic). */
    public Typeface typeface(int weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        boolean bold = weight >= 600;
        boolean italic = style == 1;
        return Typeface.create(base, bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL);
    }
}
