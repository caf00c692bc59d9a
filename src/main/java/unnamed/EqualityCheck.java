package unnamed;

/** Stand-in for Compose's SnapshotMutationPolicy under its implementors' method name areEqual. */
public interface EqualityCheck extends MapStateValue {
    boolean areEqual(Object a, Object b);

    @Override
    default boolean equivalent(Object a, Object b) {
        return areEqual(a, b);
    }
}
