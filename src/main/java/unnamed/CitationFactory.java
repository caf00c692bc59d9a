/*
 * Builds DocumentKey values for two note sources: a local document identified by its content hash,
 * and an official book identified by its id, owner and pointer.
 */
package unnamed;

import java.util.Locale;

public final class CitationFactory {
    public static DocumentKey localDocument(String noteId, String articleTitle, String rawContentHash) {
        noteId.getClass();
        articleTitle.getClass();
        rawContentHash.getClass();
        Locale locale = Locale.US;
        // Locale.US keeps the lowercasing independent of the device locale, so the same hash
        // always gives the same key.
        String strLowerCase = rawContentHash.toLowerCase(locale);
        ReadingOwner.Companion.getClass();
        // The lowercased hash appears twice: once with the "sha256:" prefix as the key's id, and
        // once bare in a later field.
        return new DocumentKey(NoteSource.LOCAL_DOCUMENT, ReadingOwner.DEVICE, "sha256:".concat(strLowerCase), articleTitle, null, null, null, null, NoteCodec.normalizeUuid(noteId), strLowerCase, 240);
    }

    public static DocumentKey officialBook(String localBookId, String version, String pointer, ReadingOwner authorName, String authorEmail) {
        pointer.getClass();
        authorName.getClass();
        // Empty strings count as absent, so a version or authorEmail of "" is stored as null.
        String version2 = (version == null || version.length() <= 0) ? null : version;
        String authorEmail2 = (authorEmail == null || authorEmail.length() <= 0) ? null : authorEmail;

        return new DocumentKey(NoteSource.OFFICIAL_BOOK, authorName, localBookId, pointer, localBookId, version2, authorEmail2, null, null, null, 896);
    }

    /** officialBook under the name BookmarkAction calls. */
    public static DocumentKey create(String workSlug, String chapterSlug, String title, ReadingOwner owner, String contentVersion) {
        return officialBook(workSlug, chapterSlug, title, owner, contentVersion);
    }
}
