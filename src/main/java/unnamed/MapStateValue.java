package unnamed;

/** Stand-in for Compose's SnapshotMutationPolicy: when two state values count as the same. */
public interface MapStateValue extends PackedRangeSource {
    boolean equivalent(Object a, Object b);
}
