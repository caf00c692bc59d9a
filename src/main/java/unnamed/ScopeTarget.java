package unnamed;

/** Written from its caller (DispatchTask2 kind 11): the scope a ScopedTransformer leads to. */
public interface ScopeTarget {
}
