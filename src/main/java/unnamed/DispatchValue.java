package unnamed;

/**
 * Written from its callers: base of the HTML node tree (jsoup Node). The tree's selector classes
 * match against it; LivingReferenceHtml removes nodes through it.
 */
public abstract class DispatchValue {
    /** Removes this node from its parent. */
    public abstract void remove();
}
