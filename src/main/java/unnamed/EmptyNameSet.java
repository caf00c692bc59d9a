package unnamed;

import java.util.Collections;
import java.util.Set;

/** Written from its caller (EmptyMemberScope2): the shared empty set of names. */
public final class EmptyNameSet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptyNameSet() {
    }
}
