package unnamed;

/** Written from its caller (TypeSubstitutor.substitute for SortComparator mode 0): a substituted type at its variance. */
public final class TypeProjectionResult {
    public final KotlinType type;
    public final ProjectionVariance variance;

    public TypeProjectionResult(KotlinType type, ProjectionVariance variance) {
        this.type = type;
        this.variance = variance;
    }
}
