package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Written from its callers (AbstractKotlinType, rs7, SimpleTypeImpl, AppUtils; kotlin-reflect's TypeConstructor):
 * what a type is built from: its type parameters, the classifier that declares it, its supertypes and
 * the built-ins it belongs to. Compared by equals.
 */
public interface cn7 {
    /** Its type parameters; none unless it says so. */
    default List<ParamDescriptor> parameters() {
        return java.util.Collections.emptyList();
    }

    /** The classifier (class or type parameter) this constructor belongs to, or null (none unless it says so). */
    default Object descriptor() {
        return null;
    }

    /** The classifier as ItemFilter reads it (getDeclarationDescriptor), null when it is none. */
    default ap0 v() {
        Object descriptor = descriptor();
        return descriptor instanceof ap0 ? (ap0) descriptor : null;
    }

    Collection<AbstractKotlinType> supertypes();

    TypeScope builtIns();
}
