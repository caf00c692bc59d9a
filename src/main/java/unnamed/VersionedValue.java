package unnamed;

/** Written from its caller (EpubImporter kind 7): a value with the version it was written at. */
public final class VersionedValue {
    public final Object value;
    public final int version;

    public VersionedValue(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
