package unnamed;

/** Written from its caller (DocumentLayerNode): whether the node a NodeRef follows is attached. */
public enum NodeState {
    Attached,
    Detached
}
