package unnamed;

/** Written from its caller (TraversalAction): Compose's TraversableNode, a modifier node its kind's traversals visit. */
public interface NodeScope {
}
