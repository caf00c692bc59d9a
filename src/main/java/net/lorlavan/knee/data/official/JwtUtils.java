/*
 * Reads a token's expiry time without any network access. A three-part token's middle part is
 * turned from URL-safe Base64 into text, and that text is parsed as a JSON object. The expiry is
 * returned in milliseconds only when "sub" is a positive integer and "exp" is a finite number.
 * Every failure along the way, thrown or structural, gives null.
 */
package net.lorlavan.knee.data.official;

import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import unnamed.ReaderFailure;
import unnamed.IntParser;
import unnamed.JsonCodec;
import unnamed.StringUtils;
import unnamed.mm0;

public abstract class JwtUtils {
    // Reads the "exp" claim of a token's payload as milliseconds, if "sub" is a positive number
    public static Long parseExpiryMillis(String accessToken) {
        if (!(accessToken == null || StringUtils.isBlank(accessToken))) {
            List parts = StringUtils.split(accessToken, new char[]{'.'});
            // Tokens that do not split into exactly three parts give null.
            if (parts.size() == 3) {
                Object decodedPayload;
                try {
                    // Maps the URL-safe characters '-' and '_' to '+' and '/' so the standard
                    // decoder accepts them.
                    String base64 = IntParser.replaceChar((String) parts.get(1), '-', '+').replace('_', '/');
                    base64.getClass();
                    // Padding count is (4 - len % 4) % 4. A length of 10 gets "==", and a length
                    // of 12 gets none.
                    byte[] decoded = Base64.getDecoder().decode(base64 + IntParser.repeat("=", (4 - (base64.length() % 4)) % 4));
                    decoded.getClass();
                    Charset charset = mm0.a;
                    decodedPayload = new String(decoded, charset);
                } catch (Throwable th) {
                    // Exceptions are wrapped in a ReaderFailure and then turned into null on the
                    // next line.
                    decodedPayload = new ReaderFailure(th);
                }
                String str3 = (String) (decodedPayload instanceof ReaderFailure ? null : decodedPayload);
                if (str3 != null) {
                    Object parsed;
                    try {
                        JsonCodec jsonCodec = JsonCodec.DEFAULT;
                        jsonCodec.getClass();
                        // A payload that is valid JSON but not an object also fails here, through
                        // getJsonObject, and gives null.
                        parsed = JsonElementKt.getJsonObject((JsonElement) jsonCodec.decodeFromString(str3, JsonElement.Companion.serializer()));
                    } catch (Throwable th2) {
                        parsed = new ReaderFailure(th2);
                    }
                    JsonObject payload = (JsonObject) (parsed instanceof ReaderFailure ? null : parsed);
                    if (payload != null) {
                        JsonElement bVar = (JsonElement) payload.get("sub");
                        String str4;
                        if (bVar != null) {
                            str4 = JsonElementKt.getJsonPrimitive(bVar).getContent();
                        } else {
                            str4 = null;
                        }
                        if (str4 != null) {
                            Number h0 = IntParser.toLongOrNull(str4);
                            // A "sub" of "42" passes, while "0", "-3" or "abc" all lead to null.
                            if (h0 != null && h0.longValue() > 0L) {
                                JsonElement bVar2 = (JsonElement) payload.get("exp");
                                if (bVar2 != null) {
                                    Double U = StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(bVar2).getContent());
                                    if (U != null) {
                                        double doubleValue = U;
                                        // Infinite values fail this test, and so does NaN, because
                                        // Math.abs(NaN) compares false.
                                        if (Math.abs(doubleValue) <= Double.MAX_VALUE) {
                                            // Seconds become milliseconds with the fraction cut
                                            // off by the cast, so an "exp" of 1.5 gives 1500.
                                            return (long) (doubleValue * 1000.0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
