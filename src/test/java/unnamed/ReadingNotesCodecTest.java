/*
 * Feeds a notes.json document through NoteCodec.decodeNote and checks several decoded fields of
 * its single record. It then writes the snapshot back with toJson(true), decodes it again, and
 * expects equal records and deleted scopes. The second test covers two failure paths. Truncated
 * JSON gives null, while a well-formed file with an unknown anchor status throws
 * TimestampFormatException carrying a message key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** notes.json as the note store keeps it: read, written back, read again; a damaged file reads as null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadingNotesCodecTest {
    /**
     * The record's id is upper case and its anchor status is needs_review. The second test swaps
     * that status word for one the codec does not recognise.
     */
    private static final String NOTES = "{\"schemaVersion\":1,\"drafts\":[],\"records\":[{"
            + "\"annotationID\":\"0F8FAD5B-D9CB-469F-A165-70867728950E\",\"kind\":\"highlight\",\"colorToken\":\"green\","
            + "\"quote\":\"Chapter two\",\"body\":\"ACL\",\"localRevision\":2,"
            + "\"createdAt\":\"2024-01-31T08:15:00.000Z\",\"updatedAt\":\"2024-02-01T09:00:00.000Z\",\"anchorStatus\":\"needs_review\","
            + "\"source\":{\"sourceKind\":\"local_document\",\"owner\":{\"kind\":\"device\"},\"sourceID\":\"sha256:ab\",\"title\":\"Knee.txt\",\"sha256\":\"AB\"},"
            + "\"anchor\":{\"format\":\"txt\",\"quote\":\"Chapter two\",\"textQuote\":{\"exact\":\"Chapter two\",\"prefix\":\"\",\"suffix\":\"\"},"
            + "\"textRange\":{\"start\":{\"path\":\"\",\"offset\":5,\"chapterID\":\"c2\"},\"end\":{\"path\":\"\",\"offset\":16,\"chapterID\":\"c2\"}}}}],"
            + "\"deletedScopes\":{\"device\":\"2024-02-02T00:00:00.000Z\"}}";

    @Test
    public void notesFileRoundTrips() throws Exception {
        ReadingNotesSnapshot read = NoteCodec.decodeNote(NOTES.getBytes(StandardCharsets.UTF_8));
        ReadingNote note = (ReadingNote) read.records.get(0);
        // The upper-case id from the file comes back lower-cased.
        assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e", note.id);
        assertEquals(NoteColor.GREEN, note.color);
        assertEquals(AnchorStatus.NEEDS_REVIEW, note.resolution);
        assertEquals(NoteSource.LOCAL_DOCUMENT, note.source.sourceKind);
        assertEquals("c2", note.anchor.textRange.startPoint.chapterId);

        byte[] written = read.toJson(true).toString().getBytes(StandardCharsets.UTF_8);
        ReadingNotesSnapshot again = NoteCodec.decodeNote(written);
        // Comparing after a full write and read catches any field that toJson drops or renames.
        assertEquals(read.records, again.records);
        assertEquals(read.deletedScopes, again.deletedScopes);
    }

    @Test
    public void damagedNotesFileReadsAsNull() throws Exception {
        assertNull(NoteCodec.decodeNote("{\"records\":[".getBytes(StandardCharsets.UTF_8)));
        try {
            // Only the anchor status differs from the valid document, so the exception comes from
            // that field alone.
            NoteCodec.decodeNote(NOTES.replace("needs_review", "lost").getBytes(StandardCharsets.UTF_8));
            throw new AssertionError("unknown anchor status accepted");
        } catch (TimestampFormatException e) {
            assertTrue(e.key.startsWith("定位状态无法识别: "));
        }
    }
}
