package unnamed;

/**
 * Written from its callers (kotlin-reflect's StandardClassIds): the base packages that
 * ReaderUtils2's class-id builders put names under, and the class id of kotlin.Array. Their uses
 * show a (the base package, kotlin) and l (kotlin.Array); which package b, c and h each are, none
 * of them tells (no code calls those builders).
 */
public final class UriKeys {
    public static final QualifiedName a = new QualifiedName("kotlin");
    public static final QualifiedName b = new QualifiedName("kotlin.reflect");
    public static final QualifiedName c = new QualifiedName("kotlin.collections");
    public static final QualifiedName h = new QualifiedName("kotlin.ranges");
    public static final CacheKey2 l = new CacheKey2(a, Name.identifier("Array"));

    private UriKeys() {
    }
}
