package unnamed;

/** Stand-in for Compose's SnapshotMutationPolicy as a mutable state hands it out. */
public interface PackedRangeSource {
}
