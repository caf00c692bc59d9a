package unnamed;

import android.content.Context;
import android.view.View;

/** The Context a composition runs in (what LocalContext gives): the one of the view hosting its nodes. */
public final class ViewContexts {
    private ViewContexts() {
    }

    public static Context context(ComposerHandle composer) {
        Object node = composer.getCurrentNode();
        LayoutTreeNode n = node instanceof LayoutTreeNode ? (LayoutTreeNode) node : null;
        while (n != null && !(n.owner instanceof View)) n = n.parent;
        if (n == null) throw new IllegalStateException("The composition is not hosted in a view");
        return ((View) n.owner).getContext();
    }
}
