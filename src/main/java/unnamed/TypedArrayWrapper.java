package unnamed;

/** Written from its caller (PdfExportTask's default kind): a registration that can be given back (recycle: unregister). */
public interface TypedArrayWrapper extends ViewHandle {
    void recycle();
}
