package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): the thumb's onSizeChanged; the state keeps its width (a packed IntSize). */
public final class ThumbSizeCallback implements SuspendStep {
    public final SliderState state;
    public final int kind;

    public ThumbSizeCallback(SliderState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        state.thumbWidth = (int) (((Number) size).longValue() >> 32);
        return kotlin.Unit.INSTANCE;
    }
}
