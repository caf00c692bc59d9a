package unnamed;

/** Second name of ModifierNodeBase (Compose Modifier.Node) that node classes extend. */
public abstract class ModifierNode extends ModifierNodeBase {
}
