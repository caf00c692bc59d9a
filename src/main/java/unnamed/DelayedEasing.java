/*
 * Eases a value from an initial to a target over a fixed duration that starts after a delay. Both
 * value and velocity first subtract the delay from play time and clamp the result into the active
 * window.
 */
package unnamed;

public final class DelayedEasing implements t92 {
    public final int durationMillis;
    public final it1 easing;
    public final long delayNanos;
    public final long durationNanos;

    public DelayedEasing(int i, int i2, it1 easing) {
        this.durationMillis = i;
        this.easing = easing;
        // Millisecond inputs become long nanoseconds, so 250 ms is 250,000,000 ns, and large
        // inputs do not overflow int arithmetic.
        this.durationNanos = i * 1000000L;
        this.delayNanos = i2 * 1000000L;
    }
    /**
     * Total play time is delay plus duration; the three float arguments are ignored.
     */
    @Override public final long c(float f, float f2, float f3) { return this.durationNanos + this.delayNanos; }
    @Override public final float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clampedPlayTimeNanos = playTimeNanos - this.delayNanos;
        if (clampedPlayTimeNanos < 0) clampedPlayTimeNanos = 0;
        long j3 = this.durationNanos;
        if (clampedPlayTimeNanos > j3) {
            clampedPlayTimeNanos = j3;
        }
        if (clampedPlayTimeNanos == 0) return initialVelocity;
        // Velocity is a backward difference over one millisecond, scaled by 1000 into change per
        // second. The delay is added back because e subtracts it again.
        float f4 = e(clampedPlayTimeNanos - 1000000 + this.delayNanos, initialValue, targetValue, initialVelocity);
        return (e(clampedPlayTimeNanos + this.delayNanos, initialValue, targetValue, initialVelocity) - f4) * 1000.0f;
    }
    @Override public final float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clampedPlayTimeNanos = playTimeNanos - this.delayNanos;
        if (clampedPlayTimeNanos < 0) clampedPlayTimeNanos = 0;
        long j3 = this.durationNanos;
        if (clampedPlayTimeNanos > j3) {
            clampedPlayTimeNanos = j3;
        }
        // A zero duration gives fraction 1 and jumps to the target without dividing by zero; 150
        // of 300 ms gives 0.5.
        float fraction = this.durationMillis == 0 ? 1.0f : ((float) clampedPlayTimeNanos) / ((float) j3);
        float easingResult = this.easing.a(fraction);
        return (targetValue * easingResult) + ((1 - easingResult) * initialValue);
    }
}
