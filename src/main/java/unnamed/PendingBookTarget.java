package unnamed;

/**
 * Where KneeNavigation.openBook asks the book screens to go once the book is open: a section of
 * the book and the text to focus in it (ReferenceTarget is another thing, a living-reference task).
 */
public final class PendingBookTarget {
    public final String bookId;
    public final String sectionId;
    public final String focus;

    public PendingBookTarget(String bookId, String sectionId, String focus) {
        this.bookId = bookId;
        this.sectionId = sectionId;
        this.focus = focus;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PendingBookTarget)) return false;
        PendingBookTarget that = (PendingBookTarget) other;
        return bookId.equals(that.bookId) && sectionId.equals(that.sectionId) && focus.equals(that.focus);
    }

    @Override
    public int hashCode() {
        return (bookId.hashCode() * 31 + sectionId.hashCode()) * 31 + focus.hashCode();
    }
}
