package unnamed;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's LazyLayoutItemReusePolicy):
 * the slot reuse policy of a lazy layout's SubcomposeLayout, over its item content factory.
 */
public final class LazyItemReusePolicy implements SubcomposeState {
    public final SubcomposeLayoutHolder2 factory;

    public LazyItemReusePolicy(SubcomposeLayoutHolder2 factory) {
        this.factory = factory;
    }
}
