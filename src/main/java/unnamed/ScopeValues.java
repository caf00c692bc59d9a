package unnamed;

/** Stand-in: the default semantics scope value. */
public final class ScopeValues {
    public static final ScopeValue DEFAULT_VALUE = new ScopeValue();
}
