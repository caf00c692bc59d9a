/*
 * Trims the input and returns it in canonical UUID form, or null for null input, text that is
 * empty after trimming, or unparsable text.
 */
package unnamed;

import java.util.UUID;

public final class UuidUtils {
    public static String normalizeUuid(String str) {
        String obj = str != null ? StringUtils.trim(str).toString() : null;
        if (obj == null) {
            obj = "";
        }
        if (obj.length() != 0) {
            Object result;
            try {
                result = UUID.fromString(obj);
            } catch (Throwable th) {
                result = new ReaderFailure(th);
            }
            // A parse failure, wrapped as ReaderFailure, becomes null; UUID.toString then prints
            // lowercase hex.
            UUID uuid = (UUID) (result instanceof ReaderFailure ? null : result);
            if (uuid != null) {
                return uuid.toString();
            }
        }
        return null;
    }
}
