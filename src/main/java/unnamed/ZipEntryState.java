package unnamed;

/** Stand-in written from its callers (ZipEntryBase, which passes nulls): the state of a zip entry, its two parts as given. */
public abstract class ZipEntryState {
    public final Object first;
    public final Object second;

    protected ZipEntryState(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
