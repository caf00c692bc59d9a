package unnamed;

/** Written from its caller (BatchAction kind 5): a page held by its users (the session's lock guards the count). */
public final class PdfPageRef {
    public int refCount;
}
