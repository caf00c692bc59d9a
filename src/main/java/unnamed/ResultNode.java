package unnamed;

/**
 * Written from its caller (ComposeLambdaContent.applyTypefaceSpan; Compose's TypefaceDirtyTracker
 * list): a resolution kept by the paragraph, its typeface in value, linked to the one before it.
 */
public final class ResultNode {
    public final Object value;
    public final ResultNode previous;

    public ResultNode(ResolvedTypeface resolved, ResultNode previous) {
        this.value = resolved.value;
        this.previous = previous;
    }
}
