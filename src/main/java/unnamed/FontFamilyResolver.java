package unnamed;

/**
 * Written from its caller (ComposeLambdaContent.applyTypefaceSpan; Compose's FontFamily.Resolver):
 * the platform typeface of a family in a weight, style and synthesis; a null family is the default.
 */
public class FontFamilyResolver {
    public ResolvedTypeface resolve(TypefaceFamily family, je2 weight, int style, int synthesis) {
        TypefaceFamily resolvedFamily = family == null ? TypefaceFamily.defaultFamily : family;
        return new ResolvedTypeface(resolvedFamily.typeface(weight.weight, style));
    }
}
