package unnamed;

/** Written from its caller (EditorActionHandler case 17): where a bookmark points: page index, title, shown text and position. */
public final class ReaderEvent {
    public final Integer index;
    public final String title;
    public final String text;
    public final Integer position;

    public ReaderEvent(Integer index, String title, String text, Integer position) {
        this.index = index;
        this.title = title;
        this.text = text;
        this.position = position;
    }

    /** The event of a page shown: its shown text and page index (PdfTocLoader). */
    public static ReaderEvent create(String text, int index) {
        return new ReaderEvent(index, null, text, null);
    }
}
