package unnamed;

/** Written from its caller (DocumentLayerNode): a reference to a node while it is attached (its owner then) and its state. */
public final class NodeRef {
    public NodeState state = NodeState.Detached;
    public Object owner;
}
