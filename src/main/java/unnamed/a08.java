package unnamed;

/** Written from its implementer (CompatApi kind 15; compose's SnapshotMutationPolicy): whether two state values count as equal. */
public interface a08 {
    boolean f(Object first, Object second);
}
