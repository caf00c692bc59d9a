package unnamed;

import java.util.Collection;
import java.util.Collections;

/** Written from its caller (TypeSubstitutor): kotlin-reflect's CapturedTypeConstructorImpl, the constructor of a captured projection; info is its new-inference constructor, made once. */
public final class CapturedConstructor implements cn7 {
    public final ProjectionBase projection;
    public CapturedConstructorInfo info;

    public CapturedConstructor(ProjectionBase projection) {
        this.projection = projection;
    }

    /** An out projection's type, else kotlin.Any? (a captured type is below its bound). */
    @Override
    public Collection<AbstractKotlinType> supertypes() {
        AbstractKotlinType supertype = projection.getVariance() == ProjectionVariance.OUT_VARIANCE ? projection.getType() : new NamedTypeConstructor("kotlin.Any").type(Collections.emptyList(), true);
        return Collections.singletonList(supertype);
    }

    @Override
    public TypeScope builtIns() {
        return projection.getType().getConstructor().builtIns();
    }

    @Override
    public String toString() {
        return "CapturedTypeConstructor(" + projection + ')';
    }
}
