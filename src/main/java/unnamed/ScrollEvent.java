package unnamed;

/**
 * Stand-in for Compose's RememberObserverHolder: a remembered observer as it sits in a slot, with
 * the slot index it is remembered after (-1: none), which orders its remember and forget calls.
 */
public final class ScrollEvent {
    public final Object wrapped;
    public final int after;

    public ScrollEvent(Object wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}
