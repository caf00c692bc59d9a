package unnamed;

/**
 * Written from its caller (DeferredBuilder): a node that builds its data and its position in read scopes of its
 * registry (dataBuilder, positioner) from the layout its element source gives.
 */
public class ComponentHost2 {
    public final ReadScopeRegistry registry = new ReadScopeRegistry();
    public final StorageKey dataBuilderKey = new StorageKey("dataBuilder");
    public final StorageKey positionerKey = new StorageKey("positioner");
    public final ValueSource elementSource;

    public ComponentHost2(ValueSource elementSource) {
        this.elementSource = elementSource;
    }
}
