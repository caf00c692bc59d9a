package unnamed;

/** Written from its implementor (ReaderWrapper): dispatches pointer events to input nodes, and says which it handles. */
public interface NodeHandler extends EventDispatcher {
    boolean canHandle(InputNode node);

    /** The node's ongoing session, or null. */
    NodeSession findSession(InputNode node);
}
