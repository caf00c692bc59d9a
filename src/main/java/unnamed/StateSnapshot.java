package unnamed;

/** Stand-in for Compose's Snapshot under the type name SnapshotStateMap's views declare; MapStateTransaction is the one. */
public abstract class StateSnapshot {
}
