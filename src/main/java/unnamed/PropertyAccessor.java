package unnamed;

/**
 * Written from its callers: kotlinx-datetime PropertyAccessor, a named mutable property of a field
 * container (NumberFieldSpec, ReaderFontSpecs); apply sets the property on a receiver (KeyValuePair lists).
 */
public final class PropertyAccessor {
    public final kotlin.reflect.KMutableProperty1 property;
    public final String name;

    public PropertyAccessor(kotlin.reflect.KMutableProperty1 property) {
        this.property = property;
        this.name = property.getName();
    }

    public void apply(Object receiver, Object value) {
        property.set(receiver, value);
    }
}
