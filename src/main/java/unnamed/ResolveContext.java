package unnamed;

import java.util.Collections;
import java.util.Map;

/** Written from its caller (ProviderRegistry.getSelfFunction): the template parameters an href is resolved with when none are given. */
public final class ResolveContext {
    public static final Map DEFAULT = Collections.emptyMap();

    private ResolveContext() {
    }
}
