package unnamed;

/** Stand-in: the default semantics scope key. */
public final class ScopeKeys {
    public static final ScopeKey DEFAULT_KEY = new ScopeKey();
}
