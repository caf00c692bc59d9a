package unnamed;

/** How a local document's pages move: one scrolling column, or page by page; value is the stored token. */
public enum PageMode {
    SCROLLING("scrolling"),
    PAGINATED("paginated");

    public final String value;

    PageMode(String value) {
        this.value = value;
    }
}
