package unnamed;

/** Stand-in written from its callers (WrapperLayoutNode: the type of component a node wraps). */
public class ComponentType {
}
