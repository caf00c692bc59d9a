/*
 * Decides per request whether to bypass caching: requests with a non-blank Authorization header,
 * and any request whose path falls under one of the listed account endpoints, get a Cache-Control
 * request header built from CACHE_CONTROL, and their response has Cache-Control replaced with
 * no-store. Every other request is passed on and answered unchanged.
 */
package unnamed;

import java.util.List;

public final class CacheControlInterceptor implements Interceptor {
    public static final CacheControlCompanion Companion = new CacheControlCompanion();
    public static final CacheControl CACHE_CONTROL = new CacheControl(false, true, -1, -1, false, false, false, -1, -1, false, false, false, null);

    @Override
    public final HttpResponse intercept(Chain chain) {
        HttpRequest request = chain.request;
        String path = request.url.encodedPath();

        String token = request.headers.get("Authorization");
        // Authorized requests and account endpoints are sent and answered without caching.
        noCache: {
            if (token == null || StringUtils.isBlank(token)) {
                List<String> noCacheEndpoints = ListFactory.listOf(new String[]{"/api/member", "/api/auth", "/api/library"});

                if (!noCacheEndpoints.isEmpty()) {
                    for (String endpoint : noCacheEndpoints) {
                        // A path matches either exactly or as a sub-path, so "/api/member" and
                        // "/api/member/5" leave the block to take the no-cache path, while
                        // "/api/members" does not match.
                        if (!path.equals(endpoint) && !IntParser.startsWith(path, endpoint + "/", false)) continue;
                        break noCache;
                    }
                }

                // Reached only with a missing or blank token and a path outside every listed
                // endpoint.
                return chain.proceed(request);
            }
        }

        SavedStateBuilder builder = request.newBuilder();
        CacheControl cache = CACHE_CONTROL;
        cache.getClass();

        String value = cache.toString();

        // An empty rendering removes any Cache-Control header rather than sending an empty one.
        if (value.length() == 0) {
            ((Headers) builder.headers).remove("Cache-Control");
        } else {
            builder.header("Cache-Control", value);
        }

        HttpRequest cachedRequest = builder.build();

        ResponseBuilder responseBuilder = chain.proceed(cachedRequest).newBuilder();
        Headers headers = responseBuilder.headers;
        headers.getClass();

        HeaderChecks.checkName("Cache-Control");
        HeaderChecks.checkValue("no-store", "Cache-Control");
        // Removing first drops every earlier Cache-Control line, so the response carries no-store
        // as its only value.
        headers.remove("Cache-Control");
        headers.set("Cache-Control", "no-store");
        return responseBuilder.build();
    }
}
