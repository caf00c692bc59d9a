/*
 * Supplier that returns the Snapshot given at construction on every get call; kind is stored, but
 * get does not read it.
 */
package unnamed;

public final class ValueSupplier implements java.util.function.Supplier {
    public final int kind;
    public final Snapshot value;

    public ValueSupplier(Snapshot snapshot, int kind) {
        this.kind = kind;
        this.value = snapshot;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
