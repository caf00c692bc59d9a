package unnamed;

/** Stand-in written from its callers: one of kotlin-reflect's Java resolver components (ComponentProvider), passed around as a value only. */
public interface ComponentProvider {
}
