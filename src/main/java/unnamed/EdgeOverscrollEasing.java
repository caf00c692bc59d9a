package unnamed;

public final class EdgeOverscrollEasing implements OverscrollEasing {
    @Override
    public final float easeOverscroll(float value, float delta, float limit) {
        // Equals the magnitude of delta, up to float rounding.
        float distance = Math.abs(delta + value - value);
        // eased is always 0.3 * limit: with limit 100 it is 30, so distance 80 subtracts 20 and
        // distance 50 subtracts 30.
        float eased = 0.3F * limit - 0.0F * distance;
        // Inside the limit and past the eased threshold, move only by the remaining room.
        return value - (distance <= limit && limit - eased < distance ? limit - distance : eased);
    }
}
