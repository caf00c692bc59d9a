package unnamed;

import java.util.Objects;

/** Written from its caller (DispatchLambda case 8): one observed value, equal to another holding an equal value. */
public final class ValueSnapshot {
    public final Object value;

    public ValueSnapshot(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueSnapshot && Objects.equals(((ValueSnapshot) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
