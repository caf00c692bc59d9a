package unnamed;

/**
 * Written from its caller (StateMachineTask kind 9): an export ready to share, the exported file
 * and the MIME type it is shared as (generic slots, as the caller casts them).
 */
public final class ExportResult {
    public final Object file;
    public final Object label;

    public ExportResult(Object file, Object label) {
        this.file = file;
        this.label = label;
    }
}
