package unnamed;

/** Written from its caller (ActionRunnable kind 4): a link found in a text, with what it points at (a LinkAnnotation). */
public final class LinkResult {
    public final Object target;

    public LinkResult(Object target) {
        this.target = target;
    }
}
