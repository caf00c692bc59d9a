package unnamed;

/** Written from its caller (SectionContentLambda's default kind): a listed item as rn7.x shows it: its title. */
public final class n46 {
    public final String title;

    public String id;
    public h76 page;
    public q36 selection;
    public k46 style;
    public h46 color;
    public String note;
    public long createdAt;
    public long updatedAt;
    public m46 status;

    public n46(String title) {
        this.title = title;
    }

    /** A PDF annotation as ReaderContentLambda variant 4 makes it (the other callers' item has only a title: the selected text). */
    public n46(String id, h76 page, q36 selection, k46 style, h46 color, String text, String note, long createdAt, long updatedAt, m46 status, int flags) {
        this.title = text;
        this.id = id;
        this.page = page;
        this.selection = selection;
        this.style = style;
        this.color = color;
        this.note = note;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
    }
}
