package unnamed;

/**
 * Written from its callers (DispatchProducer's last kind, GridResultContinuation): work still in
 * flight, counted by a RefCounter; it is done when the count is back at zero.
 */
public final class PendingWork {
    public final RefCounter counter = new RefCounter();
}
