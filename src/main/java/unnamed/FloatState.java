package unnamed;

/**
 * Stand-in for Compose's SnapshotMutableFloatStateImpl (MutableFloatState; get/set and
 * getFloatValue/setValue are the names its callers use): a SnapshotMutableState holding a float,
 * compared by value.
 */
public class FloatState extends SnapshotMutableState {
    public FloatState(float value) {
        super(value, PolicyHolder.STRUCTURAL);
    }

    /** getFloatValue under the name the cursor code (MultiStepLambda) calls. */
    public float floatValue() {
        return getFloatValue();
    }

    public float getFloatValue() {
        return (Float) super.getValue();
    }

    public void setFloatValue(float value) {
        super.setValue(value);
    }

    public float get() {
        return getFloatValue();
    }

    public void set(float value) {
        setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    public void setValue(float value) {
        setFloatValue(value);
    }

    @Override
    public void setValue(Object value) {
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + ((SnapshotState) MapStateStore.current(record)).value + ")@" + hashCode();
    }
}
