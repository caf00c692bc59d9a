package unnamed;

/** Companion of AuthInterceptor; it holds nothing. */
public final class AuthInterceptorCompanion {
}
