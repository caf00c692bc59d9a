package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 cases 12 and 15; DisposableEffect results): kind 0 takes its location
 * off the card's list; kind 2 stops observing the lifecycle and forgets the last event.
 */
public final class ItemTracker implements Disposable2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemTracker(CardHost host, ReaderLocation location, LocationList list) {
        this(host, location, list, 0);
    }

    public ItemTracker(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((LocationList) third).remove((ReaderLocation) second);
            ((CardHost) first).invalidate();
        } else {
            ((SessionOwner) first).getListeners().removeObserver((ou3) second);
            ((CursorHolder) third).value = null;
        }
    }
}
