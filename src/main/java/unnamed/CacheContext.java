package unnamed;

/**
 * Written from its caller (MultiTask kind 25, where the first commit names it ContextHolder; that
 * name is the composition local's): the context an image memory cache is sized for.
 */
public final class CacheContext {
    public final Object context;

    public CacheContext(Object context) {
        this.context = context;
    }
}
