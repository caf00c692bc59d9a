package unnamed;

/**
 * Stand-in for Compose's ProvidableCompositionLocal under the name NullableValueProvider extends:
 * a BaseSource whose entries are made by provide (which subclasses may override).
 */
public abstract class ValueProvider extends BaseSource {
    public ValueProvider(Object defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedEntry provide(Object value) {
        return super.provides(value);
    }

    @Override
    public ProvidedEntry provides(Object value) {
        return provide(value);
    }
}
