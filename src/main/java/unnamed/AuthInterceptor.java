package unnamed;

import java.util.function.Supplier;

/**
 * Adds the signed-in user's bearer token and the app language (X-KneeDaily-Language) to requests
 * for the API host. A request that already carries Authorization keeps its own.
 */
public final class AuthInterceptor implements Interceptor {
    public static final AuthInterceptorCompanion Companion = new AuthInterceptorCompanion();
    public final Supplier<String> token;
    public final Supplier<String> language;
    public final ParsedUrl baseUrl;

    /** ServiceFactory2 case 13: the session's current token and the applied app language. */
    public AuthInterceptor(SessionStore session, ParsedUrl baseUrl) {
        this(session::getAccessToken, () -> LocaleSettings.current().code, baseUrl);
    }

    public AuthInterceptor(Supplier<String> token, Supplier<String> language, ParsedUrl baseUrl) {
        this.token = token;
        this.language = language;
        this.baseUrl = baseUrl;
    }

    @Override
    public final HttpResponse intercept(Chain chain) {
        HttpRequest request = chain.request;
        if (!request.url.host().equals(baseUrl.url.host()) || request.url.port() != baseUrl.url.port()) {
            return chain.proceed(request);
        }
        SavedStateBuilder builder = request.newBuilder();
        String lang = language.get();
        if (lang != null && request.headers.get("X-KneeDaily-Language") == null) {
            builder.header("X-KneeDaily-Language", lang);
        }
        String accessToken = token.get();
        if (accessToken != null && !accessToken.trim().isEmpty() && request.headers.get("Authorization") == null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        return chain.proceed(builder.build());
    }
}
