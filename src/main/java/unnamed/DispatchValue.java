package unnamed;

/**
 * Written from its callers: base of the HTML node tree (jsoup Node). The tree's selector classes
 * match against it; LivingReferenceHtml removes nodes through it.
 */
public abstract class DispatchValue extends HtmlNode {
    /** Removes this node from its parent. */
    public abstract void remove();

    /** The parent node, or null for a node outside a tree (ChainedMatcher walks up through it). */
    public DispatchValue getParent() {
        return null;
    }

    @Override
    public HtmlNode L() {
        return getParent();
    }
}
