package unnamed;

/** Written from its implementer (CompatApi): the children of a tree node, each as its value. */
public interface ad0 {
    Iterable s(Object node);
}
