package unnamed;

/** Stand-in written from its callers (WrapperLayoutNode.checkObject: the spec a node is checked against). */
public class Spec {
}
