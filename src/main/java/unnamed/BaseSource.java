package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key for a value that a composition
 * provides to the groups below it; where none is provided, the default factory's value is used.
 */
public abstract class BaseSource extends o17 {
    private final Object defaultFactory;

    public BaseSource(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory instanceof Function0 ? ((Function0<?>) defaultFactory).invoke() : defaultFactory;
    }

    /** How the value is read where none is provided: the default factory's value. */
    public ValueHolder getSource() {
        return locals -> defaultValue();
    }

    /** {@code local provides value} under the name ModeSwitchingSource overrides. */
    public ProvidedEntry createRequest(Object value) {
        return new ProvidedEntry(this, value, value == null, null, true);
    }

    /** {@code local provides value}. */
    @Override
    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value, value == null, null, true);
    }
}
