package unnamed;

/**
 * An animation spec over vectors (Compose VectorizedAnimationSpec): whether it runs forever (a),
 * its duration (c), and value (s) and velocity (h) at a play time in nanoseconds.
 */
public interface vv7 {
    boolean a();

    long c(gm initialValue, gm targetValue, gm initialVelocity);

    gm s(long playTimeNanos, gm initialValue, gm targetValue, gm initialVelocity);

    gm h(long playTimeNanos, gm initialValue, gm targetValue, gm initialVelocity);
}
