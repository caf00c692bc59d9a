package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The block that a Layout runs on its node after the composite key hash was set (sw0.h): an
 * attached node whose identity may have changed is drawn again.
 */
public final class ue implements Function1<Object, Object> {
    @Override
    public Object invoke(Object node) {
        LayoutTreeNode layoutNode = (LayoutTreeNode) node;
        if (layoutNode.owner != null) layoutNode.owner.invalidateNode(layoutNode);
        return kotlin.Unit.INSTANCE;
    }
}
