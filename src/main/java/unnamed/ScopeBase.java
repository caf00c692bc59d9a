package unnamed;

/** Stand-in written from its callers (ScopeProvider): a scope node, which a provider extends with its descriptor. */
public interface ScopeBase {
}
