package unnamed;

import net.lorlavan.knee.data.official.JwtUtils;

/** AuthToken's companion: reads a stored access token. */
public final class AuthTokenCompanion {
    /** Null when JwtUtils can't read a positive numeric sub and an exp from the token. */
    public static AuthToken from(String token) {
        Long expiresAt = JwtUtils.parseExpiryMillis(token);
        return expiresAt != null ? new AuthToken(token, expiresAt) : null;
    }
}
