package unnamed;

/** Written from its one user (SourceProvider): the default maker of a mutable state that holds a value (mutableStateOf). */
public final class StateFactories {
    public static final StateFactories DEFAULT = new StateFactories();

    public ParcelableSnapshotState create(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }
}
