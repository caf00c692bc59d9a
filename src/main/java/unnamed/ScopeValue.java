package unnamed;

/** Stand-in: the value type of a semantics scope (ActionDispatcher case 9 reads its default). */
public final class ScopeValue {
}
