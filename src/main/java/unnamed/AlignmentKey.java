package unnamed;

/** Compose AlignmentLine: a named position a child reports to its parent (e.g. a baseline). */
public abstract class AlignmentKey {
    public final boolean horizontal;

    protected AlignmentKey(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
