package unnamed;

/**
 * Written from its callers (OutStarProjection, TypeProjectionHolder; kotlin-reflect's
 * TypeProjectionBase): a type argument with its variance, or a star projection.
 */
public abstract class ProjectionBase {
    public abstract ProjectionVariance getVariance();

    public abstract AbstractKotlinType getType();

    public abstract boolean isStarProjection();

    /** The same projection seen through refiner. */
    public abstract ProjectionBase refine(gi3 refiner);

    @Override
    public String toString() {
        if (isStarProjection()) {
            return "*";
        }
        switch (getVariance()) {
            case IN_VARIANCE:
                return "in " + getType();
            case OUT_VARIANCE:
                return "out " + getType();
            default:
                return String.valueOf(getType());
        }
    }
}
