package unnamed;

import kotlin.Lazy;

/** Written from its callers (DispatchProducer kinds 9 and 10): what a host hangs from, and its configuration, computed once on first use. */
public final class HostParent {
    public final Lazy config;

    public HostParent(Lazy config) {
        this.config = config;
    }
}
