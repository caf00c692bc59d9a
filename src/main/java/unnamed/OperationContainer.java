package unnamed;

/** Stand-in for Compose's OperationsDebugStringFormattable: a queue of change-list operations, named with its state in toString. */
public abstract class OperationContainer {
    public abstract boolean isEmpty();

    @Override
    public String toString() {
        return getClass().getSimpleName() + (isEmpty() ? " (empty)" : " (pending operations)");
    }
}
