package unnamed;

import android.graphics.Rect;

/** Compose SemanticsNode: a layout node's merged semantics and where it sits in the root. */
public final class SemanticsNode {
    public final LayoutTreeNode layoutNode;
    public final SemanticsReceiver config;

    public SemanticsNode(LayoutTreeNode layoutNode, SemanticsReceiver config) {
        this.layoutNode = layoutNode;
        this.config = config;
    }

    public String getText() {
        Object text = config.get(SemanticsReceiver.TEXT);
        return text == null ? null : text.toString();
    }

    public Rect getBoundsInRoot() {
        CoordinatorBase outer = layoutNode.nodeChain.outer;
        long pos = outer.positionInRoot();
        int x = (int) (pos >> 32);
        int y = (int) pos;
        return new Rect(x, y, x + outer.width, y + outer.height);
    }

    /** Runs the node's click action, as an accessibility click would. */
    public boolean performClick() {
        Object action = config.get(SemanticsReceiver.ON_CLICK);
        if (!(action instanceof kotlin.jvm.functions.Function0)) return false;
        ((kotlin.jvm.functions.Function0) action).invoke();
        return true;
    }
}
