package unnamed;

/** Compose snap(delayMillis): the value stays where it is for the delay, then jumps to its target. */
public final class DelayedSpec implements t92 {
    public final long delayNanos;

    public DelayedSpec(int delayMillis) {
        this.delayNanos = delayMillis * 1_000_000L;
    }

    @Override
    public long c(float initialValue, float targetValue, float initialVelocity) {
        return delayNanos;
    }

    @Override
    public float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return playTimeNanos < delayNanos ? initialValue : targetValue;
    }

    @Override
    public float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }
}
