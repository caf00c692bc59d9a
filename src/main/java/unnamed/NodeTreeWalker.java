/*
 * Walks an HtmlNode subtree depth-first, calling onEnter before a node's children and onLeave
 * after them, with the depth counted from the starting node. The walk climbs back up through the
 * element field and moves sideways through the node returned by parentNode(), so that value serves
 * as the next node at the same depth.
 */
package unnamed;

public interface NodeTreeWalker {
    void onEnter(HtmlNode node, int depth);

    default void onLeave(HtmlNode node, int depth) {
    }

    // Depth-first walk; re-reads the position when onEnter detaches or replaces the current node.
    default void traverse(HtmlNode htmlNode) {
        AppHelpers.checkNotNull(htmlNode);
        // At depth zero, reaching this node or null ends the walk, which keeps it inside the
        // starting node.
        HtmlNode stopNode = htmlNode.parentNode();
        // State 0 enters current, 1 descends into its first child or leaves it if it has none, and
        // 2 leaves it without descending.
        int state = 0;
        int depth = 0;
        HtmlNode current = htmlNode;
        while (true) {
            if (state == 0) {
                Element element = current.element;
                HtmlNode nextNode = current.parentNode();
                int index;
                if (element != null) {
                    index = current.indexInParent();
                } else {
                    index = 0;
                }
                onEnter(current, depth);
                // onEnter moved current out of its parent, so the node now at the old index takes
                // its place; a replacement is descended into without its own onEnter call.
                if (element != null && current.element != element) {
                    if (index < element.children.size()) {
                        current = element.childAt(index);
                    } else {
                        current = null;
                    }
                    if (current == null || current == (depth == 0 ? stopNode : nextNode)) {
                        if (depth == 0) {
                            return;
                        }
                        if (nextNode != null && nextNode.element == element) {
                            current = nextNode;
                            continue;
                        }
                        depth--;
                        state = 2;
                        current = element;
                        continue;
                    }
                }
                state = 1;
                continue;
            }
            if (state == 1 && current.childCount() > 0) {
                current = current.childAt(0);
                depth++;
            } else {
                onLeave(current, depth);
                HtmlNode nextNode = current.parentNode();
                if (depth == 0) {
                    if (nextNode == null || nextNode == stopNode) {
                        return;
                    }
                } else if (nextNode == null) {
                    current = current.element;
                    depth--;
                    state = 2;
                    continue;
                }
                current = nextNode;
            }
            state = 0;
        }
    }
}
