/*
 * A shared reflection container for declarations that have no owning class. Its Java class, its
 * members and its name-based lookups all throw UnsupportedReflectionException, while descriptor
 * lookups by number answer null.
 */
package unnamed;

import java.util.Collection;

public final class NoDeclarationsContainer extends ReflectionContainer {
    /**
     * The class keeps no state, so callers can share this one instance.
     */
    public static final NoDeclarationsContainer INSTANCE = new NoDeclarationsContainer();

    @Override
    public final Class getJavaClass() {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers() {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    /**
     * Lookups by number return null instead of throwing, so a caller probing for a descriptor gets
     * "not found" rather than an exception.
     */
    @Override
    public final FieldDescriptor getFieldDescriptor(int number) {
        return null;
    }

    @Override
    public final ContentNode getPropertyDescriptor(int number) {
        return null;
    }

    @Override
    public final Collection getPropertiesByName(Name nameFilter) {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembersByName(Name nameFilter) {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
