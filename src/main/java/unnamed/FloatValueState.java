package unnamed;

/** Written from its caller (SliderLayouts): Compose's MutableFloatState over a snapshot state. */
public final class FloatValueState {
    private final MutableState2 state;

    public FloatValueState(float value) {
        state = new SnapshotMutableState(value, PolicyHolder.STRUCTURAL);
    }

    public float getFloatValue() {
        return (Float) state.getValue();
    }

    public void setFloatValue(float value) {
        state.setValue(value);
    }
}
