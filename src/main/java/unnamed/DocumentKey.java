package unnamed;

/**
 * Which document a reading note belongs to: the source kind, the owner, the source id and title, and
 * the ids that locate it (official book work and chapter, content version, article id, local
 * document id, content sha256).
 */
public final class DocumentKey {
    public static final Object Companion = new Object();

    public final NoteSource sourceKind;
    public final ReadingOwner owner;
    public final String sourceId;
    public final String title;
    public final String workSlug;
    public final String contentVersion;
    public final String chapterSlug;
    /** chapterSlug under the name BookmarkAction reads. */
    public final String referenceId;
    public final Integer articleId;
    public final String documentId;
    public final String sha256;

    public DocumentKey(NoteSource sourceKind, ReadingOwner owner, String sourceId, String title, String workSlug,
                       String chapterSlug, String contentVersion, Integer articleId, String documentId, String sha256) {
        sourceKind.getClass();
        owner.getClass();
        sourceId.getClass();
        title.getClass();
        this.sourceKind = sourceKind;
        this.owner = owner;
        this.sourceId = sourceId;
        this.title = title;
        this.workSlug = workSlug;
        this.contentVersion = contentVersion;
        this.chapterSlug = chapterSlug;
        this.referenceId = chapterSlug;
        this.articleId = articleId;
        this.documentId = documentId;
        this.sha256 = sha256;
    }

    /** Bit i of defaults set means argument i (from workSlug, index 4, on) is left out and null. */
    public DocumentKey(NoteSource sourceKind, ReadingOwner owner, String sourceId, String title, String workSlug,
                       String chapterSlug, String contentVersion, Integer articleId, String documentId, String sha256,
                       int defaults) {
        this(sourceKind, owner, sourceId, title,
                (defaults & 16) != 0 ? null : workSlug,
                (defaults & 32) != 0 ? null : chapterSlug,
                (defaults & 64) != 0 ? null : contentVersion,
                (defaults & 128) != 0 ? null : articleId,
                (defaults & 256) != 0 ? null : documentId,
                (defaults & 512) != 0 ? null : sha256);
    }

    /**
     * A copy with the source id, title, document id and sha256 replaced where the bit of that field
     * (2, 3, 8, 9) in keep is clear.
     */
    public static DocumentKey withFields(DocumentKey key, String sourceId, String title, String documentId, String sha256, int keep) {
        return new DocumentKey(key.sourceKind, key.owner,
                (keep & 4) != 0 ? key.sourceId : sourceId,
                (keep & 8) != 0 ? key.title : title,
                key.workSlug, key.chapterSlug, key.contentVersion, key.articleId,
                (keep & 256) != 0 ? key.documentId : documentId,
                (keep & 512) != 0 ? key.sha256 : sha256);
    }

    /** The kind and source id: two keys with the same identity name the same document. */
    public final String identityKey() {
        return sourceKind.value + ":" + sourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentKey)) return false;
        DocumentKey k = (DocumentKey) other;
        return sourceKind == k.sourceKind && owner.equals(k.owner) && sourceId.equals(k.sourceId) && title.equals(k.title)
                && java.util.Objects.equals(workSlug, k.workSlug) && java.util.Objects.equals(contentVersion, k.contentVersion)
                && java.util.Objects.equals(chapterSlug, k.chapterSlug) && java.util.Objects.equals(articleId, k.articleId)
                && java.util.Objects.equals(documentId, k.documentId) && java.util.Objects.equals(sha256, k.sha256);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sourceKind, owner, sourceId, title, workSlug, contentVersion, chapterSlug, articleId, documentId, sha256);
    }

    @Override
    public String toString() {
        return "DocumentKey(sourceKind=" + sourceKind + ", owner=" + owner + ", sourceId=" + sourceId + ", title=" + title
                + ", workSlug=" + workSlug + ", contentVersion=" + contentVersion + ", chapterSlug=" + chapterSlug
                + ", articleId=" + articleId + ", documentId=" + documentId + ", sha256=" + sha256 + ")";
    }
}
