package unnamed;

import java.util.List;

/**
 * Written from its callers (DelegatingType, bt6, ComposeUiHelpers; kotlin-reflect's UnwrappedType): a
 * Kotlin type as the shrinker named its members (K the member scope, m0 the arguments, n0 the
 * attributes, o0 the constructor, p0 nullability). The readable names AbstractKotlinType declares
 * answer through them.
 */
public abstract class rs7 extends AbstractKotlinType implements bi3 {
    public abstract ai4 K();

    public abstract List m0();

    public abstract xm7 n0();

    public abstract cn7 o0();

    public abstract boolean p0();

    /** The same type refined by refiner (kotlin-reflect's refine). */
    public abstract rs7 t0(gi3 refiner);

    /** The same type with the given nullability (makeNullableAsSpecified). */
    public abstract rs7 v0(boolean nullable);

    @Override
    public MemberScope getDescriptor() {
        return K();
    }

    @Override
    public List getArguments() {
        return m0();
    }

    @Override
    public xm7 getAnnotationsOwner() {
        return n0();
    }

    @Override
    public cn7 getConstructor() {
        return o0();
    }

    @Override
    public boolean isMarkedNullable() {
        return p0();
    }

    @Override
    public rs7 getUnderlying() {
        return this;
    }

    @Override
    public AbstractKotlinType makeNullable(Nullability nullability) {
        return v0(nullability == Nullability.NULLABLE);
    }
}
