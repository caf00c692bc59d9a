package unnamed;

/**
 * Compose's spring animation spec as a float spec (t92): a damped spring of unit mass pulling the
 * value to its target. It ends once both the distance and the speed are under the visibility
 * threshold.
 */
public final class SpringSpec implements t92 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Distance from the target [0] and velocity [1] at time t seconds, starting x0 away at speed v0. */
    private double[] state(double t, double x0, double v0) {
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        if (z < 1) {
            double a = z * w0;
            double wd = w0 * Math.sqrt(1 - z * z);
            double b = (v0 + a * x0) / wd;
            double decay = Math.exp(-a * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            return new double[] {decay * (x0 * cos + b * sin),
                    decay * ((-a * x0 + b * wd) * cos + (-a * b - x0 * wd) * sin)};
        }
        if (z == 1) {
            double b = v0 + w0 * x0;
            double decay = Math.exp(-w0 * t);
            return new double[] {(x0 + b * t) * decay, (b - w0 * (x0 + b * t)) * decay};
        }
        double root = w0 * Math.sqrt(z * z - 1);
        double r1 = -z * w0 + root;
        double r2 = -z * w0 - root;
        double c2 = (v0 - r1 * x0) / (r2 - r1);
        double c1 = x0 - c2;
        return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t),
                c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
    }

    @Override
    public long c(float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        for (long millis = 0; millis < 60_000; millis++) {
            double[] s = state(millis / 1000.0, x0, initialVelocity);
            if (Math.abs(s[0]) < visibilityThreshold && Math.abs(s[1]) < visibilityThreshold) {
                return millis * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }

    @Override
    public float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[0]);
    }

    @Override
    public float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
    }
}
