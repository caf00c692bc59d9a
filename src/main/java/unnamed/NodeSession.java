package unnamed;

/** Written from its caller (NodeHandler.findSession): an input node's ongoing gesture session. */
public interface NodeSession {
}
