package unnamed;

/**
 * Written from its callers (MultiTask kind 2, DeferredBuilder's "dataBuilder" scope): a scope whose
 * data result is resolved on request.
 */
public interface ScopeContext {
    Object resolve();
}
