package unnamed;

/** Compose's Velocity (a value class): x and y in pixels per second as float bits, x in the high 32 bits. */
public final class VelocityVector {
    public final long packedValue;

    public VelocityVector(long packedValue) {
        this.packedValue = packedValue;
    }
}
