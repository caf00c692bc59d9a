package unnamed;

/** Written from its caller (TrackingOutputStream): the keys of the values a cached file records. */
public final class EntryKeys {
    private EntryKeys() {
    }

    public static final String LENGTH = "length";
}
