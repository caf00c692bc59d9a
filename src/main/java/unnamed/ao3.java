package unnamed;

/** Compose Updater under its compiled name: H sets a node value through a setter, D runs the post-hash block. */
public final class ao3 {
    private ao3() {
    }

    /** NoteToolbarContent's outlined star, built on first use. */
    public static VectorIcon a;

    public static void H(qk setter, ComposerHandle composer, Object value) {
        ComposerUpdate.set(setter, composer, value);
    }

    public static void D(ComposerHandle composer, ue block) {
        ComposerUpdate.D(composer, block);
    }

    /** kotlin-reflect's SmartSet.create(): an empty set that keeps insertion order. */
    public static java.util.LinkedHashSet k() {
        return new java.util.LinkedHashSet();
    }
}
