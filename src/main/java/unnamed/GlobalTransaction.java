package unnamed;

/** Stand-in: the global snapshot (GlobalSnapshot) under the type name SnapshotStateMap tests for. */
public interface GlobalTransaction {
}
