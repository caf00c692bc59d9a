package unnamed;

/**
 * Written from its caller (SimpleTypeImpl.v0_2; kotlin-reflect's NullableSimpleType / NotNullSimpleType): a
 * simple type that answers like its delegate but with kind 1 nullable, kind 0 not-null.
 */
public final class ww4 extends DelegatingSimpleType {
    public final int kind;

    public ww4(bt6 delegate, int kind) {
        super(delegate);
        this.kind = kind;
    }

    @Override
    public boolean p0() {
        return kind == 1;
    }

    @Override
    public rs7 t0(gi3 refiner) {
        rs7 refined = delegate.t0(refiner);
        return refined == delegate ? this : new ww4((bt6) refined, kind);
    }

    @Override
    public bt6 v0_2(boolean nullable) {
        return nullable == p0() ? this : delegate.v0_2(nullable);
    }

    @Override
    public bt6 w0_2(xm7 attributes) {
        return attributes.equals(n0()) ? this : new et6(this, attributes);
    }
}
