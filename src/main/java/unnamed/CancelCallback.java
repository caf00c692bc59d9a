package unnamed;

/** Written from its callers (CancelHandler): kotlinx's CancelHandler, run when a cancellable continuation is cancelled. */
public interface CancelCallback {
    void onCancel(Throwable cause);
}
