package unnamed;

/** Stand-in written from its callers (WrapperLayoutNode): a node of a component type under a transform; subclasses give its spec. */
public abstract class LayoutNodeBase {
    public final Transform transform;
    public final ComponentType type;

    protected LayoutNodeBase(Transform transform, ComponentType type) {
        this.transform = transform;
        this.type = type;
    }

    public abstract Spec checkObject();
}
