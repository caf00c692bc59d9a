package unnamed;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's
 * LazyLayoutItemContentFactory): makes the items' content, each kept in the saveable state holder
 * under its key; itemProvider gives the current item provider.
 */
public final class SubcomposeLayoutHolder2 {
    public final SourceHolder saveableStateHolder;
    public final SwitchAction itemProvider;

    public SubcomposeLayoutHolder2(SourceHolder saveableStateHolder, SwitchAction itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
