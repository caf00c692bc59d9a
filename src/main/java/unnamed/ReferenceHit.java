package unnamed;

/**
 * Written from its caller (ContentRenderer kind 12): a reference search hit as its card shows it: the book, the
 * chapter, the hit's title, the section it sits under and the text around it.
 */
public final class ReferenceHit {
    public final String bookTitle;
    public final String chapterTitle;
    public final String title;
    public final String sectionTitle;
    public final String snippet;

    public ReferenceHit(String bookTitle, String chapterTitle, String title, String sectionTitle, String snippet) {
        this.bookTitle = bookTitle;
        this.chapterTitle = chapterTitle;
        this.title = title;
        this.sectionTitle = sectionTitle;
        this.snippet = snippet;
    }
}
