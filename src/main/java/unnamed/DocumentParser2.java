package unnamed;

/** Written from its caller (BookmarkAction): the anchor of a bookmark at a reading position in a living-reference chapter. */
public final class DocumentParser2 {
    private DocumentParser2() {
    }

    /** An official-book anchor in chapter entrySlug of content version contentVersion, at the position's offset; its quote is the text there. */
    public static ReadingAnchor createAnchor(ReferencePosition position, String entrySlug, String contentVersion, String locatorJSON) {
        String text = position.text != null ? position.text : "";
        return new ReadingAnchor(BookFormat.OFFICIAL_HTML, 1, position.title, text, "", "", java.util.Collections.emptyList(), null,
                locatorJSON, null, position.offset, position.offset + text.length(), null, contentVersion, entrySlug, null, null, null,
                position.title, null, null, null, null);
    }
}
