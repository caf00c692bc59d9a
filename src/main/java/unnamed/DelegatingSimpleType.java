package unnamed;

import java.util.List;

/** Written for et6 and ww4 (kotlin-reflect's DelegatingSimpleType): a simple type that answers like its delegate unless it says otherwise. */
public abstract class DelegatingSimpleType extends bt6 {
    public final bt6 delegate;

    protected DelegatingSimpleType(bt6 delegate) {
        this.delegate = delegate;
    }

    @Override
    public ai4 K() {
        return delegate.K();
    }

    @Override
    public List m0() {
        return delegate.m0();
    }

    @Override
    public xm7 n0() {
        return delegate.n0();
    }

    @Override
    public cn7 o0() {
        return delegate.o0();
    }

    @Override
    public boolean p0() {
        return delegate.p0();
    }

    @Override
    public bi3 q0(gi3 refiner) {
        return t0(refiner);
    }
}
