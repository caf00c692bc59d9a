package unnamed;

/**
 * Stand-in written from its callers (ReaderPreferencesStore hands it its StoreBacking, SubcomposeDrawer its
 * host context): a host over what it was made from.
 */
public abstract class ReaderHostBase {
    public final Object backing;

    protected ReaderHostBase(Object backing) {
        this.backing = backing;
    }

    /** A draw over the host, its nodes handed to the traverser (SubcomposeDrawer); a plain host has nothing to draw. */
    public void draw(Traverser traverser) {
    }
}
