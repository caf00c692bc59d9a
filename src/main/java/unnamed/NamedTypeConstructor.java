package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Written from its callers (FunctionTypes, TypeSystem; kotlin-reflect's class type constructor as the
 * runtime module names it): the type constructor of a built-in class known by its fully qualified
 * name (kotlin.FunctionN, kotlin.coroutines.Continuation, kotlin.Any). It has no declared members, so
 * its types get an empty scope. Equal by name.
 */
public final class NamedTypeConstructor implements cn7 {
    public final QualifiedName fqName;

    public NamedTypeConstructor(String fqName) {
        this.fqName = new QualifiedName(fqName);
    }

    /** The simple type of this class with the given arguments (KotlinTypeFactory.simpleType). */
    public bt6 type(List arguments, boolean nullable) {
        return new SimpleTypeImpl(this, arguments, nullable, EmptyScope.INSTANCE, null);
    }

    @Override
    public Collection<AbstractKotlinType> supertypes() {
        return Collections.emptyList();
    }

    @Override
    public TypeScope builtIns() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedTypeConstructor && ((NamedTypeConstructor) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.asString();
    }

    /** A scope with no declarations. */
    static final class EmptyScope implements ai4 {
        static final EmptyScope INSTANCE = new EmptyScope();

        @Override
        public Collection getContributedFunctions(Name name, LookupLocation location) {
            return Collections.emptyList();
        }

        @Override
        public Collection getContributedVariables(Name name, LookupLocation location) {
            return Collections.emptyList();
        }

        @Override
        public ClassDescriptor getContributedClassifier(Name name, LookupLocation location) {
            return null;
        }

        @Override
        public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, SuspendStep nameFilter) {
            return Collections.emptyList();
        }

        @Override
        public Set<Name> getFunctionNames() {
            return Collections.emptySet();
        }

        @Override
        public Set<Name> getVariableNames() {
            return Collections.emptySet();
        }

        @Override
        public Set<Name> getClassifierNames() {
            return Collections.emptySet();
        }
    }
}
