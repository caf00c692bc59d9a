package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): progressSemantics(value, range); the value and its range as ProgressBarRangeInfo. */
public final class ProgressRangeLambda implements kh2 {
    public final float value;
    public final FloatRange range;

    public ProgressRangeLambda(float value, FloatRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public Object x(Object receiver) {
        ((Binder) receiver).put("ProgressBarRangeInfo", java.util.Arrays.asList(value, range.start, range.end));
        return kotlin.Unit.INSTANCE;
    }
}
