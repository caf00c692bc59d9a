package unnamed;

/** Written from its caller (ContentNode2): a marked-content node's property dictionary and the reads it makes. */
public final class NodeProperties extends of0 {
    /** A string entry's text, else null. */
    public String getString(PdfName key) {
        return s0(key);
    }

    /** A name entry's text, or a string entry's, else null. */
    public String getText(PdfName key) {
        String name = r0(key);
        return name != null ? name : s0(key);
    }

    public int getIntOr(PdfName key, PdfName alternate, int defaultValue) {
        return o0(key, alternate, defaultValue);
    }
}
