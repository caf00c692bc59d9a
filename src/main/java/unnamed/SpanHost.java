package unnamed;

/**
 * Written from its caller (ComposeLambdaContent.applyTypefaceSpan; Compose's
 * AndroidParagraphIntrinsics): the paragraph whose spans are set, holding its font state.
 */
public final class SpanHost {
    public final Object fontState;

    public SpanHost(FontResolverState fontState) {
        this.fontState = fontState;
    }
}
