package unnamed;

/** Written from its caller (SortComparator mode 27, which orders by name): something with a name. */
public interface NamedElement {
    String getName();
}
