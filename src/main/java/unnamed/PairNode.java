package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose KeyInputNode (of KeyInputElement, PairAdapter): first is onKeyEvent, second
 * onPreviewKeyEvent, each (KeyEvent) -> Boolean, true when handled. A key event goes to the key
 * input nodes around the focused node: previews from the root down to it, then the handlers from
 * it back up to the root, until one handles the event.
 */
public final class PairNode extends ModifierNode {
    public SuspendStep first;
    public SuspendStep second;

    /** Dispatches a key event around the focused node; false when nothing handled it. */
    public static boolean dispatch(ModifierNodeBase focusedNode, KeyEvent event) {
        if (focusedNode == null || !focusedNode.isAttached || focusedNode.layoutNode == null) return false;
        List<PairNode> path = new ArrayList<>();
        for (LayoutTreeNode node = focusedNode.layoutNode; node != null; node = node.parent) {
            List<ModifierNodeBase> nodes = node.modifierNodes();
            int end = node == focusedNode.layoutNode ? nodes.indexOf(focusedNode) : nodes.size();
            for (int i = end - 1; i >= 0; i--) {
                if (nodes.get(i) instanceof PairNode) path.add((PairNode) nodes.get(i));
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            if (handled(path.get(i).second, event)) return true;
        }
        for (PairNode node : path) {
            if (handled(node.first, event)) return true;
        }
        return false;
    }

    private static boolean handled(SuspendStep handler, KeyEvent event) {
        return handler != null && Boolean.TRUE.equals(handler.invoke(event));
    }
}
