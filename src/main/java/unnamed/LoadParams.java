package unnamed;

/** Written from its caller (CachedLoader.load; kotlin-reflect's ClassData): the class data a caller already holds for a class, or null. */
public interface LoadParams {
}
