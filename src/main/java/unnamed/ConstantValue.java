/*
 * Base for a wrapped value whose equality, hash and text all go through getValue, so a subclass
 * that overrides getValue changes all three together; subclasses add transform.
 */
package unnamed;

public abstract class ConstantValue {
    public final Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Any two ConstantValue instances with equal values compare equal, even when they are
            // different subclasses.
            return other instanceof ConstantValue && ObjectUtils.areEqual(getValue(), ((ConstantValue) other).getValue());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        // A null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    public abstract AbstractKotlinType transform(ModuleContext transformer);
}
