package unnamed;

/**
 * Written from its caller (ChapterPageContent): the chapter last loaded for the reader: its id,
 * the key of its content, its revision and its HTML source.
 */
public final class LabelSet {
    public final String chapterId;
    public final String contentKey;
    public final String revision;
    public final String source;

    public LabelSet(String chapterId, String contentKey, String revision, String source) {
        this.chapterId = chapterId;
        this.contentKey = contentKey;
        this.revision = revision;
        this.source = source;
    }
}
