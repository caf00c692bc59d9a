package unnamed;

/** Written from its caller (SessionResetTask): a fragment a fragment manager finds by its tag (ReaderViewModel is one). */
public interface TaggedEntry {
}
