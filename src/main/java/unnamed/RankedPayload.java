package unnamed;

/** Written from its caller (MultiKeyComparator kind 1, named LocalizedMessage there): an entry carrying its ranked item. */
public final class RankedPayload {
    public final Object payload;

    public RankedPayload(Object payload) {
        this.payload = payload;
    }
}
