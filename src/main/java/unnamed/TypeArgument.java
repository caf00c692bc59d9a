package unnamed;

/** Stand-in written from its callers: kotlin-reflect's TypeProjection (a type argument or a star). */
public interface TypeArgument {
    boolean isStarProjection();

    KotlinTypeModel getType();

    /** Variance: ordinal 0 invariant, 1 in, 2 out. */
    Enum getProjectionKind();
}
