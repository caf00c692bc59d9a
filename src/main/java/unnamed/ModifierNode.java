package unnamed;

/** Second name of ModifierNodeBase (Compose Modifier.Node) that node classes extend. */
public abstract class ModifierNode extends ModifierNodeBase {
    /** Node.shouldAutoInvalidate: whether a modifier update invalidates the node (on by default). */
    public boolean autoInvalidate() {
        return true;
    }
}
