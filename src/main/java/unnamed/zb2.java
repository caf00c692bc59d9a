package unnamed;

/**
 * Stand-in under its compiled name (BatchAction kind 20, SearchUiKt): Compose's FocusManager, read
 * from its composition local; a(manager) is clearFocus with its default (not forced).
 */
public interface zb2 {
    void clearFocus(boolean force);

    static void a(zb2 manager) {
        manager.clearFocus(false);
    }
}
