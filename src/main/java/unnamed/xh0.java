package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in, written from its caller (AppHelpers.isSpecialNamed; kotlin-reflect's
 * CallableMemberDescriptor under its shrunk name): a callable member's name, its fully qualified
 * name, its value parameters (L) and the members it overrides (p).
 */
public interface xh0 {
    Name getName();

    QualifiedName getFqName();

    List L();

    Collection p();
}
