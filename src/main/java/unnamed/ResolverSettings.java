package unnamed;

/** Stand-in written from its callers: one of kotlin-reflect's Java resolver components (ResolverSettings), passed around as a value only. */
public interface ResolverSettings {
}
