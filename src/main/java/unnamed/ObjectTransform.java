package unnamed;

/**
 * Written from its implementor (ArticleTransform, where the first commit names it CacheKey; that
 * name is the home notices' section enum): a one-argument function.
 */
public interface ObjectTransform {
    Object transform(Object value);
}
