/*
 * A bt6 built from a cn7, an argument list, a nullability flag, an ai4 and a refiner function
 * (refinedTypeFactory). Refinement calls it and keeps this instance when it returns null. Changing nullability or
 * attributes returns this when nothing changes and a wrapper otherwise. Attributes are always the
 * shared xm7.n value.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeImpl extends bt6 {
    public final cn7 constructor;
    public final List arguments;
    public final boolean markedNullable;
    public final ai4 memberScope;
    public final kh2 refinedTypeFactory;

    public SimpleTypeImpl(cn7 constructor, List arguments, boolean markedNullable, ai4 memberScope, kh2 refinedTypeFactory) {
        super();
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
        // An ai4 that is an a12 is rejected unless it is also a wd7, and the message includes both
        // memberScope and constructor.
        if (memberScope instanceof a12 && !(memberScope instanceof wd7)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor);
        }
    }

    @Override
    public final ai4 K() {
        return this.memberScope;
    }

    @Override
    public final List m0() {
        return this.arguments;
    }

    @Override
    public final xm7 n0() {
        xm7.m.getClass();
        return xm7.n;
    }

    @Override
    public final cn7 o0() {
        return this.constructor;
    }

    @Override
    public final boolean p0() {
        return this.markedNullable;
    }

    @Override
    public final bi3 q0(gi3 refiner) {
        refiner.getClass();
        // refinedTypeFactory may return null, in which case this instance stands as its own refinement. t0 below
        // repeats the same rule.
        bt6 refined = (bt6) this.refinedTypeFactory.x(refiner);
        if (refined == null) {
            return this;
        }
        return refined;
    }

    @Override
    public final rs7 t0(gi3 refiner) {
        refiner.getClass();
        bt6 refined = (bt6) this.refinedTypeFactory.x(refiner);
        if (refined == null) {
            return this;
        }
        return refined;
    }

    @Override
    public final bt6 v0_2(boolean nullable) {
        // The same flag returns this. A different flag wraps this in ww4, with 1 for nullable and
        // 0 for not nullable.
        if (nullable == this.markedNullable) {
            return this;
        }
        if (nullable) {
            return new ww4(this, 1);
        }
        return new ww4(this, 0);
    }

    @Override
    public final bt6 w0_2(xm7 attributes) {
        attributes.getClass();
        // Empty attributes keep this instance. Otherwise et6 pairs it with the given attributes.
        if (attributes.isEmpty()) {
            return this;
        }
        return new et6(this, attributes);
    }
}
