package unnamed;

/** Written from its callers (StreamFilter): reads a destination (PDFBox's PDDestination.create). */
public final class h85 {
    private h85() {
    }

    /** null stays null; an array is a page destination; anything else is not a destination. */
    public static ag0 a(mf0 base) {
        if (base == null) {
            return null;
        }
        if (base instanceof kf0) {
            return new ka5((kf0) base);
        }
        throw new IllegalArgumentException("Error: can't convert to Destination " + base);
    }
}
