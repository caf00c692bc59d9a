package unnamed;

/**
 * Compose's VelocityTracker: one AxisVelocityTracker per axis. Velocities travel packed as
 * Compose's Velocity: x's float bits high, y's low.
 */
public final class VelocityPair {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();

    public static long pack(float x, float y) {
        return Size.of(x, y);
    }

    public static float x(long velocity) {
        return Size.width(velocity);
    }

    public static float y(long velocity) {
        return Size.height(velocity);
    }

    public static String format(long velocity) {
        return "(" + x(velocity) + ", " + y(velocity) + ") px/sec";
    }
}
