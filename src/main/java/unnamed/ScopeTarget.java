package unnamed;

/** Written from its caller (DispatchProducer kind 11): the scope a ScopedTransformer leads to. */
public interface ScopeTarget {
}
