package unnamed;

/**
 * Compose AnimationState: a value being animated (m, in snapshot state) with its converter (l), its
 * velocity (n), the last frame and finish times in nanoseconds (o, p; Long.MIN_VALUE for none) and
 * whether it runs (q).
 */
public final class AnimationState implements FlowSource2 {
    public final Converters l;
    public final MutableState2 m;
    public AnimVector1 n;
    public long o;
    public long p;
    public boolean q;

    public AnimationState(Converters converter, Object value, AnimVector1 velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.l = converter;
        this.m = DefaultValueFactory.mutableStateOf(value);
        this.n = velocity;
        this.o = lastFrameTimeNanos;
        this.p = finishedTimeNanos;
        this.q = isRunning;
    }

    @Override
    public Object getValue() {
        return m.getValue();
    }
}
