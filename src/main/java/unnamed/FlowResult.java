package unnamed;

/** Compose Velocity boxed (value class): x and y in pixels per second packed as two floats. */
public final class FlowResult {
    public final long value;

    public FlowResult(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowResult && ((FlowResult) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
