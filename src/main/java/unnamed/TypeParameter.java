package unnamed;

/** Written from its caller (OutStarProjection; kotlin-reflect's type parameter as a star projection reads it): the bound its star projection stands for. */
public interface TypeParameter {
    bt6 getUpperBound();
}
