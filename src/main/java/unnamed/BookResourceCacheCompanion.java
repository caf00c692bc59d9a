package unnamed;

/** Written from its callers: BookResourceCache's companion, on which nothing is called. */
public final class BookResourceCacheCompanion {
}
