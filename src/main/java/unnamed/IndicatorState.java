package unnamed;

/** A float a transition animates (Transition.animateFloat's State), read by the checkbox's drawing. */
public final class IndicatorState implements FlowSource2 {
    private final x07 value;

    public IndicatorState(x07 value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
