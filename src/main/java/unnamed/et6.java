/*
 * Wraps a simple type and swaps only its attributes, forwarding every other query to the wrapped
 * delegate.
 */
package unnamed;

/** Written from its callers (SimpleTypeImpl.w0_2, ww4; kotlin-reflect's SimpleTypeWithAttributes): a simple type with other attributes. */
public final class et6 extends DelegatingSimpleType {
    public final xm7 attributes;

    public et6(bt6 delegate, xm7 attributes) {
        super(delegate);
        this.attributes = attributes;
    }

    @Override
    public xm7 n0() {
        return attributes;
    }

    @Override
    public rs7 t0(gi3 refiner) {
        rs7 refined = delegate.t0(refiner);
        // If refining leaves the delegate unchanged, this wrapper is reused; otherwise the refined
        // type is wrapped again with the same attributes.
        return refined == delegate ? this : new et6((bt6) refined, attributes);
    }

    @Override
    public bt6 v0_2(boolean nullable) {
        return nullable == p0() ? this : new et6(delegate.v0_2(nullable), attributes);
    }

    @Override
    public bt6 w0_2(xm7 attributes) {
        // Equal attributes return this instead of allocating a new wrapper.
        return attributes.equals(this.attributes) ? this : new et6(delegate, attributes);
    }
}
