package unnamed;

public final class GuardedCloseable extends DelegatingSink {
    public final HttpCache lock;
    public final CacheRequest state;

    public GuardedCloseable(HttpCache lock, CacheRequest state, ByteSink sink) {
        super(sink);
        this.lock = lock;
        this.state = state;
    }

    @Override
    public final void close() {
        HttpCache lock = this.lock;
        CacheRequest state = this.state;
        // The done flag is tested and set under the cache lock, so close and commit run at most
        // once.
        synchronized (lock) {
            if (state.done) return;
            state.done = true;
        }
        super.close();
        ((CacheEditor) this.state.editor).commit();
    }
}
