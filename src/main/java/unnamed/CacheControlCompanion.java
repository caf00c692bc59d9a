package unnamed;

/** Companion of CacheControlInterceptor; it holds nothing. */
public final class CacheControlCompanion {
}
