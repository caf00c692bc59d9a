package unnamed;

/** Written from its caller (DispatchProducer kind 11): what a ScopedTransformer is reached by. */
public interface ScopeLink {
}
