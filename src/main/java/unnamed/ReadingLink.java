package unnamed;

/**
 * Written from its caller (TaskDispatcher kind 2): a link text put into the live text, with its
 * title, cursor position and whether it is selected. Default mask bits 2, 4 and 8 take those defaults.
 */
public final class ReadingLink {
    public final String url;
    public final String title;
    public final int position;
    public final boolean selected;

    public ReadingLink(String url, String title, int position, boolean selected, int mask) {
        this.url = url;
        this.title = (mask & 2) != 0 ? null : title;
        this.position = (mask & 4) != 0 ? url.length() : position;
        this.selected = (mask & 8) == 0 && selected;
    }
}
