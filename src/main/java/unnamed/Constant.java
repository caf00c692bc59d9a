/*
 * Holds one value that equality, hashing and text all derive from, for subclasses to carry.
 */
package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ConstantValue): an annotation argument's value. */
public abstract class Constant {
    public final Object value;

    protected Constant(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // An exact class match is required, so different subclasses holding equal values stay
        // unequal.
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(value, ((Constant) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
