package unnamed;

/** Written from its callers (kotlin-reflect's NoLookupLocation): where a scope lookup comes from. */
public enum LookupLocation {
    FROM_JAVA_LOADER,
    FROM_REFLECTION,
    FOR_NON_TRACKED_SCOPE,
    FROM_BUILTINS
}
