package unnamed;

/**
 * The app's interceptor type. HttpClient runs each one inside OkHttp's own interceptor chain.
 */
public interface Interceptor {
    HttpResponse intercept(Chain chain);
}
