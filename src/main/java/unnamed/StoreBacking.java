package unnamed;

/** Stand-in written from its callers (ReaderPreferencesStore: the backing store the reader's preferences are kept in). */
public class StoreBacking {
}
