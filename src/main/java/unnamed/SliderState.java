package unnamed;

/**
 * Written from its caller (SliderLayouts): Material 3's SliderState; the value within its range (valueState), the
 * callbacks, whether a drag runs, the layout direction, and the widths a drag's delta is measured against.
 */
public final class SliderState {
    public final FloatRange valueRange;
    public final FloatValueState valueState;
    public final MutableState2 draggingState = new SnapshotMutableState(Boolean.FALSE, PolicyHolder.STRUCTURAL);
    public SliderOrientation orientation = SliderOrientation.Horizontal;
    public boolean isRtl;
    public Callback onValueChangeFinished;
    public SuspendStep onValueChange;
    public int thumbWidth;
    public int totalWidth;

    public SliderState(float value, Callback onValueChangeFinished, FloatRange valueRange) {
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueState = new FloatValueState(clamp(value));
    }

    private float clamp(float value) {
        return Math.max(valueRange.start, Math.min(valueRange.end, value));
    }

    public void setValue(float value) {
        valueState.setFloatValue(clamp(value));
    }

    /** The value as a fraction of its range. */
    public float fraction() {
        float span = valueRange.end - valueRange.start;
        return span == 0f ? 0f : (valueState.getFloatValue() - valueRange.start) / span;
    }

    /** A new value from the user: onValueChange gets it (the value itself when there is none). */
    public void change(float value) {
        float clamped = clamp(value);
        if (onValueChange != null) {
            onValueChange.invoke(clamped);
        } else {
            setValue(clamped);
        }
    }

    /** A drag along the track of delta px. */
    public void dispatchRawDelta(float delta) {
        float track = Math.max(1, totalWidth - thumbWidth);
        change(valueState.getFloatValue() + delta / track * (valueRange.end - valueRange.start));
    }

    /** The semantics' setProgress: a value within the range is taken, and the change is finished. */
    public boolean setProgress(float target) {
        float clamped = clamp(target);
        if (clamped == valueState.getFloatValue()) {
            return false;
        }
        change(clamped);
        finish();
        return true;
    }

    public void finish() {
        if (onValueChangeFinished != null) {
            onValueChangeFinished.handle(null);
        }
    }
}
