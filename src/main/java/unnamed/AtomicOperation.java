package unnamed;

/** Written from its callers (MapCapacity.execute, PdfCopyGuard): the value one task run gave. */
public final class AtomicOperation {
    public final Object value;

    public AtomicOperation(Object value) {
        this.value = value;
    }
}
