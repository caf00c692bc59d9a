package unnamed;

/** Stand-in for Compose's Snapshot under the type name SnapshotStateMap's views declare; MapStateTransaction is the one. */
public abstract class StateSnapshot {
    /** Makes previous (the snapshot an enter() replaced) current again. */
    public static void restore(StateSnapshot previous) {
        yw6.q((yw6) previous);
    }
}
