package unnamed;

/** Compose mutableLongStateOf: a long read and written as snapshot state (get/set are its callers' names). */
public final class ReaderOptions extends SnapshotMutableState {
    public ReaderOptions(long value) {
        super(value, PolicyHolder.STRUCTURAL);
    }

    public long get() {
        return (Long) getValue();
    }

    public void set(long value) {
        setValue(value);
    }
}
