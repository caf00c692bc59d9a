package unnamed;

/**
 * Written from its caller (JsonEncoder.findEntryForSource): a stored entry and the library it
 * belongs to, "device" or an account ("account:<n>", OwnerKeys).
 */
public final class SourceEntry {
    public final String source;
    public final Object value;

    public SourceEntry(String source, Object value) {
        this.source = source;
        this.value = value;
    }
}
