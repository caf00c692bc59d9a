package unnamed;

/** Written from its implementer (BookUtils): a value between two ends at a packed fraction, and the least movement rate. */
public interface Interpolator {
    float interpolateValue(float start, float end, long frac);

    float getMinMovementRate();
}
