package unnamed;

/**
 * Written from its caller (ReadingStateMachine label 3, a DisposableEffect): a record that, while active, is
 * observed between its start and end bounds; the effect keeps the subscription it made on it.
 */
public final class ReadingRecord {
    public final GridResult gridResult;
    public final Bounds startBounds;
    public final Bounds endBounds;
    public boolean active;
    public Subscription subscription;

    public ReadingRecord(GridResult gridResult, Bounds startBounds, Bounds endBounds, boolean active) {
        this.gridResult = gridResult;
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
