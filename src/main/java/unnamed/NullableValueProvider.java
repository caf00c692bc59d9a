/*
 * Supplier-backed provider whose provide wraps any value, marking whether it is null.
 */
package unnamed;

public final class NullableValueProvider extends ValueProvider {
    @Override
    public final ProvidedEntry provide(Object value) {
        return new ProvidedEntry(this, value, value == null, null, false);
    }

    public NullableValueProvider(Supplier supplier) {
        super(supplier);
    }
}
