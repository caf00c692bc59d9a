package unnamed;

/** Stand-in written from its callers: one of kotlin-reflect's Java resolver components (ResolverCache), passed around as a value only. */
public interface ResolverCache {
}
