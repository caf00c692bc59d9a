package unnamed;

/** Stand-in for Compose's GlobalSnapshot: the one snapshot this runtime reads and writes in. */
public final class GlobalSnapshot extends MapStateTransaction {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
        super(1L);
    }
}
