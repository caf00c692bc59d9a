/*
 * Encodes a short array to a JSON list and decodes a twelve-number list back, using the default
 * Json. Negative values and values beyond a byte's range, such as 300, must keep their values.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ShortArraySerializerTest {
    @Test
    public void shortArrayIsAJsonListBothWays() {
        Json json = Json.Default;
        assertEquals("[1,-2,300]", json.encodeToString(ShortArraySerializer.instance, new short[]{1, -2, 300}));
        assertArrayEquals(new short[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                (short[]) json.decodeFromString(ShortArraySerializer.instance, "[7,8,9,10,11,12,13,14,15,16,17,18]"));
    }
}
