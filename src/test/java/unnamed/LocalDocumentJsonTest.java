/*
 * Builds a LocalDocument with one bookmark, reader preferences and a GB18030 text format, writes
 * it with toJson and reads it back through BookJsonParser.parseBook, expecting the same JSON and
 * an equal position. Changing "kind" to docx must make parseBook throw a BackupException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A TXT book of the local library as its index and backups keep it: written, read back; a foreign kind is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDocumentJsonTest {
    @Test
    public void txtBookRoundTripsAndForeignKindIsRefused() throws Exception {
        ReadingPosition position = new ReadingPosition("", 1, 42, null, "Chapter 2");
        Bookmark mark = new Bookmark(1706688900000L, position, "0f8fad5b-d9cb-469f-a165-70867728950e");
        LocalDocument book = new LocalDocument("7c9e6679-7425-40de-944b-e07fc1f90ae7", "Knee", BookFormat2.TXT,
                "ab12", 120L, 1706688000000L, 1706688600000L, position, Collections.singletonList(mark),
                new EpubPreferences(ThemeMode2.PAPER, PageMode.PAGINATED, true, 0), new ItemFormat(TextCharset.GB18030, false),
                "md", null, false, 1);

        JSONObject json = book.toJson();
        // The JSON is parsed again from its string form, so the read path sees only what
        // serialization kept.
        LocalDocument read = BookJsonParser.parseBook(new JSONObject(json.toString()), false);
        // Comparing the serialized forms covers every field that toJson writes, whatever
        // LocalDocument's equals compares.
        assertEquals(book.toJson().toString(), read.toJson().toString());
        assertEquals(position, read.position);

        // The original JSON object is changed only after the round trip, so the comparison above
        // is not affected.
        json.put("kind", "docx");
        try {
            BookJsonParser.parseBook(json, false);
            throw new AssertionError("docx accepted");
        } catch (BackupException e) {
            // The message ends with the rejected kind.
            assertEquals("不支持的文件格式: docx", e.getMessage());
        }
    }
}
