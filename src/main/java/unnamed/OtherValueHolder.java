package unnamed;

/** Written from its caller (SortComparator mode 10, which orders them by value, descending): a comparable value. */
public final class OtherValueHolder {
    public final Comparable value;

    public OtherValueHolder(Comparable value) {
        this.value = value;
    }
}
