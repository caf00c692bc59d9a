/*
 * Mutable holder that compares and hashes by its value, with UNSET as a shared marker for no
 * value.
 */
package unnamed;

public final class ValueBox {
    public static final UnsetMarker UNSET = new UnsetMarker();
    public Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    // Returns the held object, or null when it is the unset marker
    public static final Object getOrNull(Object obj) {
        if (!(obj instanceof UnsetMarker)) {
            return obj;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueBox)) {
            return false;
        }
        return ObjectUtils.equal(this.value, ((ValueBox) obj).value);
    }

    /**
     * A null value hashes to 0, so an empty box can still be hashed without dereferencing it.
     */
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    /**
     * A ClosedMarker value prints as itself without the wrapper; any other value, null included,
     * prints as Value(...), for example Value(5).
     */
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ClosedMarker) {
            return ((ClosedMarker) obj).toString();
        }
        return "Value(" + obj + ")";
    }
}
