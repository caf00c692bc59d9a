package unnamed;

/** Written from its callers (FormXObject): an external object over its stream, tagged Type XObject with its Subtype (PDFBox's PDXObject). */
public abstract class zb5 {
    public final m85 l;

    protected zb5(eg0 stream, PdfName subtype) {
        this(new m85(stream), subtype);
    }

    protected zb5(m85 stream, PdfName subtype) {
        this.l = stream;
        stream.m.x0(PdfName.of("Type"), PdfName.of("XObject"));
        stream.m.x0(PdfName.of("Subtype"), subtype);
    }
}
