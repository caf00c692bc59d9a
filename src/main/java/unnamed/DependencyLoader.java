package unnamed;

import java.util.List;

/**
 * Written from its caller (ReaderWrapper.createLoaders): what a dependency's loader needs: the shared counter of
 * the next loader index, all dependencies of the item, the item id and the layout.
 */
public final class DependencyLoader {
    public final Object owner;
    public final IntHolder nextIndex;
    public final List dependencies;
    public final int itemId;
    public final ItemLayout layout;

    public DependencyLoader(Object owner, IntHolder nextIndex, List dependencies, int itemId, ItemLayout layout) {
        this.owner = owner;
        this.nextIndex = nextIndex;
        this.dependencies = dependencies;
        this.itemId = itemId;
        this.layout = layout;
    }
}
