package unnamed;

/**
 * Stand-in for Compose's Snapshot (obfuscated name), written from its callers: a snapshot can be
 * made current on this thread (j(), which returns the one it replaces), the previous one restored
 * (q(previous)) and disposed (c()).
 */
public abstract class yw6 extends MapStateTransaction {
    static final ThreadLocal<yw6> CURRENT = new ThreadLocal<>();
    boolean disposed;

    protected yw6(long id) {
        super(id);
    }

    /** Makes this snapshot current on this thread; returns the snapshot that was current. */
    public yw6 j() {
        yw6 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** Makes previous (a value j() returned) current again. */
    public static void q(yw6 previous) {
        CURRENT.set(previous);
    }

    /** Disposes the snapshot: its unapplied changes are dropped. */
    public void c() {
        disposed = true;
    }
}
