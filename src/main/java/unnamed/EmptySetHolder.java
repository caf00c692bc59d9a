package unnamed;

import java.util.Collections;
import java.util.Set;

/** Written from its callers (JsonEncoder.buildJvmSignature, TaskRunner): the shared empty set (kotlin's EmptySet) under the names they read. */
public final class EmptySetHolder {
    public static final Set INSTANCE = Collections.emptySet();
    public static final Set EMPTY = INSTANCE;

    private EmptySetHolder() {
    }
}
