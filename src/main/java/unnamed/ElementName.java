package unnamed;

/** Written from its caller (SortComparator mode 3, which orders declarations by name): a declaration's name. */
public final class ElementName {
    public final String value;

    public ElementName(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
