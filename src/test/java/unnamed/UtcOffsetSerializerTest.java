/*
 * Checks that UtcOffsetSerializer reads a quoted ISO offset from JSON and writes the same text
 * back, and that text which is no offset fails with DateTimeFormatException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class UtcOffsetSerializerTest {
    @Test
    public void readsIsoOffsetAndWritesItBack() {
        UtcOffset offset = (UtcOffset) Json.Default.decodeFromString(UtcOffsetSerializer.instance, "\"+01:30\"");
        // "+01:30" is 1 × 3600 + 30 × 60 = 5400 seconds.
        assertEquals(5400, offset.getTotalSeconds());
        assertEquals("\"+01:30\"", Json.Default.encodeToString(UtcOffsetSerializer.instance, offset));
    }

    @Test(expected = DateTimeFormatException.class)
    public void rejectsTextThatIsNoOffset() {
        Json.Default.decodeFromString(UtcOffsetSerializer.instance, "\"noon\"");
    }
}
