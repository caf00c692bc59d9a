package unnamed;

/**
 * Stand-in for androidx's handler that puts an OnBackPressedCallback (g25) on a j25 dispatcher: it
 * takes backs while its callback is enabled and g(true) attached it (its lifecycle is started).
 */
public final class f25 extends j25.Handler {
    public final g25 callback;
    public final h25 cancellable;
    private boolean attached = true;

    public f25(g25 callback, h25 cancellable) {
        this.callback = callback;
        this.cancellable = cancellable;
    }

    /** Attaches (true) or detaches (false) the callback from receiving backs. */
    public void g(boolean attached) {
        this.attached = attached;
        refresh();
    }

    void refreshEnabled() {
        refresh();
    }

    @Override
    public boolean isBackEnabled() {
        return attached && callback.isEnabled();
    }

    @Override
    public void onBack() {
        callback.handleOnBackPressed();
    }

    /** Removes the registration from its dispatcher and its callback, and closes what it left. */
    public void cancel() {
        remove();
        callback.a.remove(this);
        cancellable.run();
    }
}
