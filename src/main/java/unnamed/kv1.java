package unnamed;

/** Written from its implementer (RangeMatcher): emoji2's EmojiProcessor.EmojiProcessCallback under its short names; E is told of each emoji found (false stops the scan), p is the result. */
public interface kv1 {
    boolean E(CharSequence sequence, int start, int end, vo7 metadata);

    Object p();
}
