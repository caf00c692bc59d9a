package unnamed;

/** Written from its caller (ReaderContentLambda): an activity result launcher (CacheSettings). */
public interface ef4 {
}
