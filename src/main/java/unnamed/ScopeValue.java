package unnamed;

/** Stand-in: the value type of a semantics scope (ActionDispatcher case 9 reads its default); ScopeImpl, a property's getter, is one. */
public class ScopeValue {
}
