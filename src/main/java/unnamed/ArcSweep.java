package unnamed;

/** Written from its caller (LambdaDispatcher case 23): how much of a full circle a value fills within its range (0 to 1). */
public final class ArcSweep {
    public final float fraction;

    public ArcSweep(float value, FloatRange range) {
        float span = range.end - range.start;
        float f = span == 0f ? 0f : (value - range.start) / span;
        this.fraction = Math.max(0f, Math.min(1f, f));
    }
}
