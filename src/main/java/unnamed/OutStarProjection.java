/*
 * Describes a star projection acting as out-variance over a type parameter's upper bound: getType
 * returns that bound, isStarProjection is true, and refine returns the same instance unchanged.
 */
package unnamed;

public final class OutStarProjection extends ProjectionBase {
    public final bt6 type;
    @Override
    public final ProjectionVariance getVariance() {
        return ProjectionVariance.OUT_VARIANCE;
    }
    @Override
    public final AbstractKotlinType getType() {
        return this.type;
    }
    @Override
    public final boolean isStarProjection() {
        return true;
    }
    @Override
    public final ProjectionBase refine(gi3 context) {
        context.getClass();
        return this;
    }
    public OutStarProjection(TypeParameter typeParameter) {
        super();
        typeParameter.getClass();
        bt6 upperBound = typeParameter.getUpperBound();
        upperBound.getClass();
        this.type = upperBound;
    }
}
