package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's
 * JavaToKotlinClassMap.PlatformMutabilityMapping): a Java collection class (a) and its read-only (b)
 * and mutable (c) Kotlin classes.
 */
public final class JvmMapping {
    public final CacheKey2 a;
    public final CacheKey2 b;
    public final CacheKey2 c;

    public JvmMapping(CacheKey2 a, CacheKey2 b, CacheKey2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
