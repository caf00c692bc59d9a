package unnamed;

/** Compose's Velocity.times under the name DispatchLambda calls it by: both components of a packed velocity scaled by factor. */
public final class VelocityUtils {
    private VelocityUtils() {
    }

    public static long pack(float factor, long velocity) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) * factor;
        float y = Float.intBitsToFloat((int) velocity) * factor;
        return Size.of(x, y);
    }
}
