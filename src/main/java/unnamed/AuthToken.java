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

    /** The account's user id, the payload's sub (AuthTokenCompanion.from only builds tokens that carry one). */
    public String getId() {
        String payload = new String(java.util.Base64.getUrlDecoder().decode(accessToken.split("\\.")[1]),
                java.nio.charset.StandardCharsets.UTF_8);
        kotlinx.serialization.json.JsonObject claims = kotlinx.serialization.json.JsonElementKt.getJsonObject(
                kotlinx.serialization.json.Json.Default.parseToJsonElement(payload));
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(claims.get("sub")).getContent();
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
