package unnamed;

import kotlin.jvm.functions.Function0;

/** Compose ComposeUiNode.Constructor (sw0.b): the factory the composer calls to create a layout node. */
public final class zx0 implements NodeConstructor {
    @Override
    public Object invoke() {
        return new LayoutTreeNode();
    }
}
