package unnamed;

/** Written from its caller (AutofillTextController): Compose's TextRange boxed (start high, end low 32 bits of a long). */
public final class Offset {
    public final long value;

    public Offset(long value) {
        this.value = value;
    }

    /** No text selected: the range is collapsed to one point. */
    public static boolean isUnset(long range) {
        return (int) (range >> 32) == (int) range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
