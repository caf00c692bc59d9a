/*
 * Holds the parts of a captured type as fields. Each override returns one of those fields, a fixed
 * value such as an empty list or an error scope, or this same instance. The two copying overrides
 * return this when the requested nullability or attributes already match; otherwise they build a
 * new node that keeps every other field.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Written from its caller (TypeSubstitutor): kotlin-reflect's NewCapturedType, a captured projection as a simple type (its lower type from an in projection); it has no members. */
public final class CapturedTypeNode extends bt6 {
    public final CaptureMode captureStatus;
    public final CapturedConstructorInfo constructor;
    public final rs7 lowerType;
    public final xm7 attributes;
    public final boolean nullable;

    public CapturedTypeNode(CaptureMode captureStatus, CapturedConstructorInfo constructor, rs7 lowerType, xm7 attributes, boolean nullable, int defaults) {
        this.captureStatus = captureStatus;
        this.constructor = constructor;
        this.lowerType = lowerType;
        this.attributes = attributes;
        this.nullable = nullable;
    }

    @Override
    public ai4 K() {
        // Gives an error scope of kind SCOPE_FOR_ERROR_TYPE, labelled with the constructor's text,
        // for example "captured type CapturedType(...)".
        return ErrorFactory.createScope(ErrorScopeKind.SCOPE_FOR_ERROR_TYPE, "captured type " + constructor);
    }

    @Override
    public List m0() {
        return Collections.emptyList();
    }

    @Override
    public xm7 n0() {
        return attributes;
    }

    @Override
    public cn7 o0() {
        return constructor;
    }

    @Override
    public boolean p0() {
        return nullable;
    }

    /**
     * q0 and t0 both ignore the refiner and hand back this instance unchanged.
     */
    @Override
    public bi3 q0(gi3 refiner) {
        return this;
    }

    @Override
    public rs7 t0(gi3 refiner) {
        return this;
    }

    @Override
    public bt6 v0_2(boolean nullable) {
        // A new node is made only when the flag actually flips; an equal flag returns this.
        return nullable == this.nullable ? this : new CapturedTypeNode(captureStatus, constructor, lowerType, attributes, nullable, 0);
    }

    @Override
    public bt6 w0_2(xm7 attributes) {
        return attributes.equals(this.attributes) ? this : new CapturedTypeNode(captureStatus, constructor, lowerType, attributes, nullable, 0);
    }
}
