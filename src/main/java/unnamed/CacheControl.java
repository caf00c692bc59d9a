/*
 * Cache directives held as immutable fields and turned back into a header value. Numeric
 * directives use -1 for absent, and boolean ones are present when true. toString returns the
 * stored headerValue when there is one, so a parsed header keeps its exact text. Otherwise it
 * builds the value from the fields in a fixed order.
 */
package unnamed;

/**
 * Cache-Control directives (OkHttp's CacheControl constructor order); toString gives the header
 * value, or the value it was parsed from.
 */
public final class CacheControl {
    public final boolean noCache, noStore, isPrivate, isPublic, mustRevalidate, onlyIfCached, noTransform, immutable;
    /**
     * Each is a count of seconds, or -1 when the directive is absent; toString skips any that are
     * -1.
     */
    public final int maxAgeSeconds, sMaxAgeSeconds, maxStaleSeconds, minFreshSeconds;
    /**
     * The text this control was parsed from; when it is null, toString rebuilds the value from the
     * fields.
     */
    public final String headerValue;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.mustRevalidate = mustRevalidate;
        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;
        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.immutable = immutable;
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        if (headerValue != null) {
            return headerValue;
        }
        // Each present directive is appended with a trailing ", ": noCache with maxAgeSeconds 60
        // gives "no-cache, max-age=60, ".
        StringBuilder s = new StringBuilder();
        if (noCache) s.append("no-cache, ");
        if (noStore) s.append("no-store, ");
        if (maxAgeSeconds != -1) s.append("max-age=").append(maxAgeSeconds).append(", ");
        if (sMaxAgeSeconds != -1) s.append("s-maxage=").append(sMaxAgeSeconds).append(", ");
        if (isPrivate) s.append("private, ");
        if (isPublic) s.append("public, ");
        if (mustRevalidate) s.append("must-revalidate, ");
        if (maxStaleSeconds != -1) s.append("max-stale=").append(maxStaleSeconds).append(", ");
        if (minFreshSeconds != -1) s.append("min-fresh=").append(minFreshSeconds).append(", ");
        if (onlyIfCached) s.append("only-if-cached, ");
        if (noTransform) s.append("no-transform, ");
        if (immutable) s.append("immutable, ");
        // The final ", " is cut, so the example becomes "no-cache, max-age=60". With nothing set
        // the length check returns "", since substring with an end of -2 would throw.
        return s.length() == 0 ? "" : s.substring(0, s.length() - 2);
    }
}
