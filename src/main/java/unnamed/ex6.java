package unnamed;

/** Stand-in for Compose's SnapshotKt (obfuscated name), the part its callers use. */
public final class ex6 {
    private ex6() {
    }

    /** The snapshot current on this thread: the one entered last, else the global snapshot. */
    public static yw6 j() {
        yw6 current = yw6.CURRENT.get();
        return current != null ? current : GlobalSnapshot.INSTANCE;
    }
}
