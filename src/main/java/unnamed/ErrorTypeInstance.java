/*
 * An immutable error type value: the constructor sets every field once, the overrides return them
 * unchanged, refinement and attribute changes return this same instance, and only a nullability
 * change builds a new instance sharing all other fields.
 */
package unnamed;

import java.util.List;

/** Written from its callers (ErrorClassDescriptor, ErrorFactory): kotlin-reflect's ErrorType, a simple type standing for one that could not be resolved. */
public final class ErrorTypeInstance extends bt6 {
    public final cn7 constructor;
    public final ErrorScope memberScope;
    public final ErrorTypeKind kind;
    public final List arguments;
    public final boolean nullable;
    public final String[] formatParams;

    public ErrorTypeInstance(cn7 constructor, ErrorScope memberScope, ErrorTypeKind kind, List arguments, boolean nullable, String[] formatParams) {
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatParams = formatParams;
    }

    @Override
    public ai4 K() {
        return memberScope;
    }

    @Override
    public List m0() {
        return arguments;
    }

    @Override
    public xm7 n0() {
        return xm7.m;
    }

    @Override
    public cn7 o0() {
        return constructor;
    }

    @Override
    public boolean p0() {
        return nullable;
    }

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
        // Returns this when the flag already matches, so no copy is made; otherwise a copy that
        // differs only in nullable.
        return nullable == this.nullable ? this : new ErrorTypeInstance(constructor, memberScope, kind, arguments, nullable, formatParams);
    }

    @Override
    public bt6 w0_2(xm7 attributes) {
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the kind's pattern on each call, e.g. ERROR_TYPE with "Foo" gives
        // "[Error type: Foo]".
        return kind.format(formatParams);
    }
}
