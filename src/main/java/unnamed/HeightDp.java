package unnamed;

/** Compose Dp as a value held in state (a height in dp); equal when the values are. */
public final class HeightDp {
    public final float value;

    public HeightDp(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeightDp && Float.compare(((HeightDp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
