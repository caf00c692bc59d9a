/*
 * Models an intersection type constructor over a set of supertypes. The constructor copies them
 * into a LinkedHashSet, so duplicates drop and the first-seen order is kept. toType wraps the
 * constructor in a simple type with no arguments, not nullable, with an empty member scope.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/** Written from its caller (TypeSubstitutor): kotlin-reflect's IntersectionTypeConstructor with a settable alternative type (TypeIntersection is it under the names ComposeUiHelpers reads); toType makes its simple type. */
public class IntersectionConstructor implements cn7 {
    public final LinkedHashSet<AbstractKotlinType> supertypes;
    public AbstractKotlinType alternative;

    public IntersectionConstructor(Collection<AbstractKotlinType> supertypes) {
        this.supertypes = new LinkedHashSet<>(supertypes);
    }

    public bt6 toType() {
        return new SimpleTypeImpl(this, Collections.emptyList(), false, NamedTypeConstructor.EmptyScope.INSTANCE, null);
    }

    @Override
    public Collection<AbstractKotlinType> supertypes() {
        return supertypes;
    }

    @Override
    public TypeScope builtIns() {
        // builtIns comes from the first supertype in insertion order; an empty set makes next()
        // throw NoSuchElementException.
        return supertypes.iterator().next().getConstructor().builtIns();
    }

    @Override
    public boolean equals(Object other) {
        // Set equality ignores order, so {A, B} equals {B, A}.
        return other instanceof IntersectionConstructor && ((IntersectionConstructor) other).supertypes.equals(supertypes);
    }

    @Override
    public int hashCode() {
        return supertypes.hashCode();
    }

    @Override
    public String toString() {
        // Joins the supertypes in insertion order, for example "A & B".
        return String.join(" & ", supertypes.stream().map(String::valueOf).toArray(String[]::new));
    }
}
