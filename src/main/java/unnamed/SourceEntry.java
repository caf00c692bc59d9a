package unnamed;

/**
 * Written from its caller (JsonEncoder.findEntryForSource): a stored entry by the library it
 * belongs to, "device" or an account ("account:<n>", OwnerKeys).
 */
public final class SourceEntry {
    public final String source;

    public SourceEntry(String source) {
        this.source = source;
    }
}
