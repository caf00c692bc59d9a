package unnamed;

/**
 * A float animation spec (Compose FloatAnimationSpec): its duration (c), and value (e) and velocity
 * (b) at a play time in nanoseconds, from an initial value toward a target.
 */
public interface t92 {
    long c(float initialValue, float targetValue, float initialVelocity);

    float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
