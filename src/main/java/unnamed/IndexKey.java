package unnamed;

/** Written from its caller (EpubImporter kind 14): the key of one content index entry. */
public final class IndexKey {
    public final String name;

    public IndexKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexKey && ((IndexKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
