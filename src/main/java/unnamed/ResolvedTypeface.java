package unnamed;

/** Written from its callers (FontFamilyResolver, ComposeLambdaContent.applyTypefaceSpan; Compose's TypefaceResult): a resolved typeface. */
public class ResolvedTypeface {
    public final Object value;

    public ResolvedTypeface(Object value) {
        this.value = value;
    }
}
