/*
 * Through JsonLiteralSerializer, a number above Long.MAX_VALUE must stay unquoted digits, while
 * the string 42 keeps its quotes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;

public class JsonLiteralSerializerTest {
    @Test
    public void unquotedBeyondLongStaysANumberAndQuotedDigitsStayAString() {
        Json json = Json.Default;
        assertEquals("18446744073709551615",
                json.encodeToString(JsonLiteralSerializer.INSTANCE, JsonElementKt.JsonUnquotedLiteral("18446744073709551615")));
        assertEquals("\"42\"", json.encodeToString(JsonLiteralSerializer.INSTANCE, JsonElementKt.JsonPrimitive("42")));
    }
}
