package unnamed;

/** Written from its callers (SimpleTypeImpl, DelegatingType, ww4, et6; kotlin-reflect's SimpleType): a type that is not flexible. */
public abstract class bt6 extends rs7 {
    /** The same type refined by refiner, as the KotlinType it is. */
    public abstract bi3 q0(gi3 refiner);

    public abstract bt6 v0_2(boolean nullable);

    /** The same type with other attributes (replaceAttributes). */
    public abstract bt6 w0_2(xm7 attributes);

    @Override
    public final rs7 v0(boolean nullable) {
        return v0_2(nullable);
    }

    @Override
    public String toString() {
        return sk1.e.X(this);
    }
}
