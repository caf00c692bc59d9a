package unnamed;

/**
 * Stand-in for androidx's lifecycle-bound cancellable of a back callback: run closes what the
 * callback registered for its owner (the lifecycle observer), once.
 */
public final class h25 implements Runnable {
    public final SessionOwner owner;
    public final g25 callback;
    private boolean done;

    public h25(SessionOwner owner, g25 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (done) return;
        done = true;
        for (AutoCloseable closeable : callback.c) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        callback.c.clear();
    }
}
