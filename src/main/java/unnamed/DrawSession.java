package unnamed;

/** Written from its callers (MiscUtils.resetAndSet; compose's DrawContext): its canvas state, restored after a transform, and its size. */
public interface DrawSession {
    State state();

    void update(long size);

    /** The canvas whose saved state reset restores. */
    interface State {
        void reset();
    }
}
