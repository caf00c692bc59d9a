package unnamed;

/**
 * The signed-in session's access token with the expiry its payload carries (JwtUtils). The library
 * sync runs with one of these and stops when the current one is no longer equal.
 */
public final class AuthToken {
    public static final AuthTokenCompanion Companion = new AuthTokenCompanion();
    public final String accessToken;
    public final long expiresAtMillis;

    public AuthToken(String accessToken, long expiresAtMillis) {
        this.accessToken = accessToken;
        this.expiresAtMillis = expiresAtMillis;
    }

    /** The account's id "user:<sub>" (AuthTokenCompanion.from only builds tokens whose payload has a positive sub). */
    public String getId() {
        return "user:" + AppContainer2.accountIdOf(accessToken);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthToken && ((AuthToken) other).accessToken.equals(accessToken)
                && ((AuthToken) other).expiresAtMillis == expiresAtMillis;
    }

    @Override
    public int hashCode() {
        return accessToken.hashCode() * 31 + Long.hashCode(expiresAtMillis);
    }
}
