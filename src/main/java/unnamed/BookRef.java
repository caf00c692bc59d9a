package unnamed;

/**
 * Written from its caller (MultiFunction 4, the search list's item key "book:<book>/<chapter>#<anchor>"):
 * a book chapter a search found, with the anchor inside it when there is one.
 */
public final class BookRef {
    public final String bookId;
    public final String chapterId;
    public final String anchor;

    public BookRef(String bookId, String chapterId, String anchor) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.anchor = anchor;
    }
}
