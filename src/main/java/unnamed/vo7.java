package unnamed;

/** Written from its callers (RangeMatcher, EmojiPresentationTracker): emoji2's TypefaceEmojiRasterizer, one emoji of the metadata; b() is its metadata item. */
public final class vo7 {
    public final mf4 metadata;

    public vo7(mf4 metadata) {
        this.metadata = metadata;
    }

    public mf4 b() {
        return metadata;
    }
}
