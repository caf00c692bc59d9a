package unnamed;

import java.util.Map;

/**
 * Written from its caller (DispatchProducer kind 11): a scope seen through a mapping, from the link it
 * was reached by to its target.
 */
public final class ScopedTransformer {
    public final ScopeLink link;
    public final Map mapping;
    public final ScopeTarget target;

    public ScopedTransformer(ScopeLink link, Map mapping, ScopeTarget target) {
        this.link = link;
        this.mapping = mapping;
        this.target = target;
    }
}
