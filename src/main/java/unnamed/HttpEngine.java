package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The platform's default call adapter and converter factories. Retrofit adds its own defaults when
 * it builds, so the platform contributes none here.
 */
public final class HttpEngine {
    public final List platformInterceptors(PlatformExecutor executor) {
        return Collections.emptyList();
    }

    public final List engineInterceptors() {
        return Collections.emptyList();
    }
}
