/*
 * Matches a chain of matchers against a value and its ancestors, rendered as "A > B", with results
 * cached by MemoizedMatcher and cleared through reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainedMatcher extends MemoizedMatcher {

    public final ArrayList children;
    /**
     * Ends up as 2 plus the first child's priority, added once in the constructor.
     */
    public int totalLength = 2;

    public ChainedMatcher(DispatchHandler matcher) {
        super(matcher);
        this.children = new ArrayList();
        this.children.add(matcher);
        this.totalLength += matcher.getPriority();
    }

    @Override // unnamed.DispatchHandler
    public final int getPriority() {
        return this.totalLength;
    }

    @Override // unnamed.MemoizedMatcher
    public final void reset() {
        // Children are reset before this matcher's own cache, so no child keeps an old result.
        Iterator it = (Iterator)this.children.iterator();
        while(it.hasNext()) {
            ((DispatchHandler)it.next()).reset();
        }
        super.reset();
    }

    @Override // unnamed.MemoizedMatcher
    public final boolean matchUncached(DispatchKey currentNode, DispatchValue copyContext) {
        // A value that is the very same object as the current node never matches.
        if (copyContext == currentNode) {
            return false;
        }
        ArrayList children = this.children;
        // Walk up the ancestors, matching each link of the chain from the last one
        for (int i = children.size() - 1; i >= 0; --i) {
            // With children [A, B], B must match copyContext and A its parent; a null ancestor
            // reached before A is checked fails the match.
            if (copyContext == null || !((DispatchHandler) children.get(i)).matches(currentNode, copyContext)) {
                return false;
            }
            copyContext = copyContext.getParent();
        }
        return true;
    }

    @Override
    public final String toString() {
        return JoinUtils.join(" > ", this.children);
    }
}
