package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): a disabled slider's semantics, marked Disabled. */
public final class DisabledSemanticsLambda implements kh2 {
    public final boolean enabled;
    public final SliderState state;

    public DisabledSemanticsLambda(boolean enabled, SliderState state) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object x(Object receiver) {
        if (!enabled) {
            ((Binder) receiver).put("Disabled", kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
