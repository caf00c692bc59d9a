/*
 * Wraps a single ClassLiteral as one kind of class value, with equality, hashing and text all
 * delegated to the wrapped literal.
 */
package unnamed;

public final class NormalClass extends ClassValueKind {
    public final ClassLiteral value;

    public NormalClass(ClassLiteral value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NormalClass)) {
                return false;
            }

            NormalClass normalClass = (NormalClass) other;
            // The wrapped value is dereferenced without a null check, so equals and hashCode
            // expect a non-null literal.
            if (!value.equals(normalClass.value)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "NormalClass(value=" + value + ')';
    }
}
