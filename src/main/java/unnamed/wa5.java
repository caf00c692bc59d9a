package unnamed;

/** Written from its callers (PdfObjectWrapper, FormXObject): a resources dictionary and the document's resource cache (PDFBox's PDResources). */
public final class wa5 {
    public final of0 l;
    public final Object cache;

    public wa5() {
        this(new of0(), null);
    }

    public wa5(of0 l) {
        this(l, null);
    }

    public wa5(of0 l, Object cache) {
        this.l = l;
        this.cache = cache;
    }
}
