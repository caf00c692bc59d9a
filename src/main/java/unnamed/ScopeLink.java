package unnamed;

/** Written from its caller (DispatchTask2 kind 11): what a ScopedTransformer is reached by. */
public interface ScopeLink {
}
