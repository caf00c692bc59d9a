package unnamed;

/** Written from its callers: state with a start and end index and a kind (ResetState). */
public abstract class IndexedState {
    public final int kind;
    public int startIndex = -1;
    public int endIndex = -1;

    public IndexedState(int kind) {
        this.kind = kind;
    }

    public abstract void reset();
}
