/*
 * Wraps a fixed boolean so FlowSource2 callers read it back, boxed, through getValue.
 */
package unnamed;

public final class BooleanStateValue implements FlowSource2 {
    public final boolean value;

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    public BooleanStateValue(boolean value) {
        this.value = value;
    }
}
