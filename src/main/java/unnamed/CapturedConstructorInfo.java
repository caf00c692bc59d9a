/*
 * Describes a captured projection whose supertypes are computed again on every supertypes call by
 * supertypesComputation. A copy keeps a link to original. Equality and hashing both go through
 * that root, so a copy and its source count as one constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

/** Written from its caller (TypeSubstitutor): kotlin-reflect's NewCapturedTypeConstructor, a captured projection whose supertypes come from supertypesComputation. */
public final class CapturedConstructorInfo implements cn7 {
    public final ProjectionBase projection;
    public final Function0 supertypesComputation;
    public final CapturedConstructorInfo original;

    public CapturedConstructorInfo(ProjectionBase projection, Function0 supertypesComputation, CapturedConstructorInfo original, int defaults) {
        this.projection = projection;
        this.supertypesComputation = supertypesComputation;
        this.original = original;
    }

    @Override
    public Collection<AbstractKotlinType> supertypes() {
        // A null computation and a null result both give an empty list, never null.
        Object supertypes = supertypesComputation == null ? null : supertypesComputation.invoke();
        return supertypes == null ? Collections.emptyList() : (Collection<AbstractKotlinType>) supertypes;
    }

    @Override
    public TypeScope builtIns() {
        return projection.getType().getConstructor().builtIns();
    }

    @Override
    public boolean equals(Object other) {
        // Each side is replaced by its original when it has one, and the two are then compared by
        // identity. For example, copy C of A equals A (both resolve to A), and two copies of A
        // equal each other.
        return this == other || other instanceof CapturedConstructorInfo && (original != null ? original : this)
                == (((CapturedConstructorInfo) other).original != null ? ((CapturedConstructorInfo) other).original : other);
    }

    @Override
    public int hashCode() {
        // Copies hash as their original does, which keeps hashCode consistent with equals above.
        return original != null ? original.hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        return "CapturedType(" + projection + ')';
    }
}
