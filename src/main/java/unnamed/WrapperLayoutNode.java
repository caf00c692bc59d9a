/*
 * Layout node carrying a fixed version number, whose checkObject always returns Specs.DEFAULT.
 */
package unnamed;

public final class WrapperLayoutNode extends LayoutNodeBase {
    public final int version;

    public WrapperLayoutNode(Transform transform, ComponentType type, int i) {
        super(transform, type);
        this.version = i;
    }

    @Override
    public final Spec checkObject() {
        return Specs.DEFAULT;
    }
}
