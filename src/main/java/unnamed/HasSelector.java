/*
 * Implements a :has() check around a delegate selector: an element matches when the delegate
 * matches some node reached from it. When the wrapped selector is an ht0 with an o37 or n37 child,
 * the element's siblings are tried first through delegate.handlePair. A pooled aw4 iterator is
 * then walked from the element, and each yielded node other than the element is tried through
 * delegate.dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class HasSelector extends BaseSelector {
    public static final MemoizedCache cache = new MemoizedCache(new jm0(7));
    public final boolean secondaryEnabled;

    public HasSelector(s12 selector) {
        super(selector);
        boolean enabled = false;
        if (selector instanceof ht0) {
            for (s12 child : (ArrayList<s12>) ((ht0) selector).a) {
                if (child instanceof o37 || child instanceof n37) {
                    enabled = true;
                    break;
                }
            }
        }

        this.secondaryEnabled = enabled;
    }

    @Override
    public final int getPriority() {
        // Ten times the delegate's priority; for example, 3 becomes 30.
        return this.delegate.getPriority() * 10;
    }

    @Override
    public final boolean handlePair(JsoupElement root, JsoupElement element) {
        if (this.secondaryEnabled) {
            JsoupElement parent = element.parent;
            JsoupElement sibling;
            if (parent != null) {
                // Starts from parent.firstElementSibling(); an element without a parent starts
                // with itself, which the loop skips.
                sibling = parent.firstElementSibling();
            } else {
                sibling = element;
            }

            while (sibling != null) {
                if (sibling != element)
                    if (this.delegate.handlePair(element, sibling)) {
                        return true;
                    }
                sibling = sibling.nextElementSibling();
            }
        }

        // The iterator comes from a shared static cache, so its fields are reset to this element
        // before use, and it is handed back in finally, also when a match returns early or the
        // walk throws.
        MemoizedCache cache1 = cache;
        aw4 nodeIterator = (aw4) cache1.b();
        Class elementCls = nodeIterator.q;
        if (elementCls.isInstance(element)) {
            nodeIterator.m = (HtmlNode) elementCls.cast(element);
        }

        nodeIterator.n = element;
        nodeIterator.o = element;
        nodeIterator.l = element;
        nodeIterator.p = element.L();

        try {
            while (true) {
                boolean isSelf;
                do {
                    if (!nodeIterator.hasNext()) {
                        return false;
                    }

                    nodeIterator.a();
                    if (nodeIterator.m == null) {
                        throw new NoSuchElementException();
                    }

                    nodeIterator.o = nodeIterator.n;
                    nodeIterator.n = nodeIterator.m;
                    nodeIterator.p = nodeIterator.m.L();
                    nodeIterator.m = null;
                    // The element itself is skipped, so it cannot satisfy its own :has().
                    isSelf = nodeIterator.n == element;
                } while (isSelf);

                if (this.delegate.dispatch(element, (HtmlNode) nodeIterator.n)) {
                    return true;
                }
            }
        } finally {
            cache1.z(nodeIterator);
        }
    }

    @Override
    public final boolean matchUncached(JsoupElement element, HtmlNode node) {
        // Matching goes through handlePair, so this path reports no match.
        return false;
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", this.delegate);
    }
}
