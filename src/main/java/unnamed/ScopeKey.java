package unnamed;

/** Stand-in: the key type of a semantics scope (ActionDispatcher case 2 reads its default). */
public final class ScopeKey {
}
