package unnamed;

/** Written from its caller (MemberComparator, mode 1 sorts the entry whose key is the wanted name first): a keyed value. */
public final class NamedEntry {
    public final String key;
    public final Object value;

    public NamedEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
