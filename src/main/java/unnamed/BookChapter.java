/*
 * Holds one chapter of a book as public final fields that the constructor sets once: identifiers,
 * revision, update time and flag, status, number and title.
 */
package unnamed;

/** A chapter of a living-reference book as the content notifications compare it (ChapterIndex). */
public final class BookChapter {
    public final String bookId;
    public final String chapterId;
    public final String revision;
    /**
     * updatedAt and chapterNumber are boxed, so either may be null, while hasUpdate is always a
     * plain true or false.
     */
    public final Long updatedAt;
    public final boolean hasUpdate;
    public final ChapterStatus status;
    public final Integer chapterNumber;
    public final String title;

    public BookChapter(String bookId, String chapterId, String revision, Long updatedAt, boolean hasUpdate,
            ChapterStatus status, Integer chapterNumber, String title) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.hasUpdate = hasUpdate;
        this.status = status;
        this.chapterNumber = chapterNumber;
        this.title = title;
    }
}
