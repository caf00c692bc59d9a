package unnamed;

/**
 * Written from its caller (ComposeLambdaContent.applyTypefaceSpan; Compose's
 * AndroidParagraphIntrinsics font state): the resolver the paragraph's spans use and the
 * resolutions it has kept.
 */
public final class FontResolverState {
    public final Object fontResolver;
    public ResultNode lastResult;

    public FontResolverState(FontFamilyResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}
