package unnamed;

/**
 * Written from its caller (CallbackAdapter kind 0): the platform's typefaces of a family (Compose's
 * PlatformFontFamilyTypefaceAdapter): the family's typeface in the weight and style asked for; the platform
 * synthesizes what the family lacks.
 */
public final class FontProviderImpl implements FontProvider {
    public FontResult load(TypefaceKey key, FontStyleArg style, int weight, int synthesis) {
        TypefaceFamily family = key == null || key.family == null ? TypefaceFamily.defaultFamily : key.family;
        return new FontResult(family.typeface(weight, style.value));
    }
}
