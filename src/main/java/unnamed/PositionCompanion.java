package unnamed;

/** Written from its caller (PagerPageSelector): a PDF reading position, the page as its chapter index with the page's label (as ReaderUtils2's PDF bookmarks make them). */
public final class PositionCompanion {
    private PositionCompanion() {
    }

    public static ReadingPosition create(String label, int page) {
        return new ReadingPosition(null, page, null, null, label);
    }
}
