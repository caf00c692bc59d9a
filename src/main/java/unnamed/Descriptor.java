package unnamed;

/** Written from its caller (SortComparator mode 3, which ranks declarations by kind, then name): a named declaration. */
public interface Descriptor {
    ElementName getName();
}
