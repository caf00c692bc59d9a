/*
 * Saves a PDF note with a page anchor into a fresh ReadingNotes directory and reads it back
 * through a second NoteStore on the same directory. It then checks that a local document whose
 * fingerprint is only "abc" is refused on upsert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoteStoreTest {
    /**
     * A fingerprint of 64 lowercase hex characters, which the store accepts; the "abc" at 264 is
     * the refused contrast.
     */
    private static final String SHA = "9f86d081884c7d659a2feaa0c55ad015a3bf4f1b2b0b822cd15d6c15b0f00a08";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pdfNoteIsReadBackFromNotesJsonAndABadFingerprintIsRefused() throws Exception {
        File dir = new File(tmp.getRoot(), "ReadingNotes");
        NoteStore store = new NoteStore(dir, () -> null);
        DocumentKey pdf = CitationFactory.localDocument(NoteCodec.randomUuid(), "Knee.pdf", SHA);
        PdfPage page = new PdfPage(1, Collections.singletonList(new PdfRect(72, 500, 200, 14)), null, 0);
        ReadingAnchor anchor = new ReadingAnchor(BookFormat.PDF, "p. 2", "ACL graft", null, null,
                Collections.singletonList(page), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 0x3F6FB0);
        ReadingNote note = new ReadingNote(null, pdf, anchor, AnnotationType.NOTE, NoteColor.GREEN, "ACL graft",
                "check the tunnel", 0L, 0L, null, 0x4181);
        store.upsertNote(note, System.currentTimeMillis(), NoteCodec.randomUuid());

        assertTrue(new File(dir, "notes.json").isFile());
        // A new NoteStore reads notes.json from disk, so the checks below cover what was written
        // rather than state held in store.
        List notes = new NoteStore(dir, () -> null).listNotes(pdf, null, true);
        assertEquals(1, notes.size());
        ReadingNote back = (ReadingNote) notes.get(0);
        assertEquals(note.id, back.id);
        assertEquals("check the tunnel", back.text);
        assertEquals(NoteColor.GREEN, back.color);
        // Page index 1 from the PdfPage built at 247 survives the round trip.
        assertEquals(1, back.anchor.pdfPages.get(0).pageIndex);

        DocumentKey unhashed = CitationFactory.localDocument(NoteCodec.randomUuid(), "Other.pdf", "abc");
        // fail() throws AssertionError, which is an Error, so catch (Exception) does not swallow
        // it. Any exception other than a TimestampFormatException fails at the cast on 270.
        try {
            store.upsertNote(new ReadingNote(null, unhashed, null, null, null, "", "x", 0L, 0L, null, 0x41BD),
                    System.currentTimeMillis(), NoteCodec.randomUuid());
            fail();
        } catch (Exception e) {
            assertEquals("本机资料笔记来源指纹无效", ((TimestampFormatException) e).key);
        }
    }
}
