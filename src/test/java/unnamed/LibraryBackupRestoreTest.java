// Parked until BackupRestorer and LibraryBackup compile (they wait on FileTextReader and EpubImporter): move to src/test/java.
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A backup of a shelf with a PDF and its note restores into an empty library; a damaged archive is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryBackupRestoreTest {
    /**
     * Source and target libraries and note stores share one temporary folder, under a/ and b/
     * respectively.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void backupRestoresIntoEmptyLibraryAndDamagedArchiveIsRefused() throws Exception {
        // English is applied so the refusal message compared below is the English one.
        LocaleSettings.appliedState.setValue(LocaleSettings.EN);
        LocalLibrary library = new LocalLibrary(new File(tmp.getRoot(), "a/library"));
        NoteStore notes = new NoteStore(new File(tmp.getRoot(), "a/ReadingNotes"), () -> null);
        // The PDF is built in the library's own staging file, then imported from there with its
        // checksum and length.
        File pdf = library.newStagingFile("pdf");
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        LocalDocument book = LocalLibrary.importFile(library, pdf, BookFormat2.PDF, "Knee", LocalLibraryHelper.computeFileChecksum(pdf),
                pdf.length(), null, null, null, null, 0);
        PdfPage page = new PdfPage(1, Collections.singletonList(new PdfRect(72, 500, 200, 14)), null, 0);
        ReadingAnchor anchor = new ReadingAnchor(BookFormat.PDF, "p. 2", "ACL graft", null, null,
                Collections.singletonList(page), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 0x3F6FB0);
        notes.upsertNote(new ReadingNote(null, book.toDocumentKey(), anchor, AnnotationType.NOTE, NoteColor.GREEN, "ACL graft",
                "check the tunnel", 0L, 0L, null, 0x4181), System.currentTimeMillis(), NoteCodec.randomUuid());

        // prepareBackup supplies the document entries and a staged copy of each book; the manifest
        // joins them with the notes' compact state.
        BackupSnapshot snapshot = library.prepareBackup();
        BackupManifest manifest = new BackupManifest(2, System.currentTimeMillis(), snapshot.documents, notes.compactState(), null);
        File manifestFile = new File(tmp.getRoot(), "manifest.json");
        FileTransaction.writeAtomically(manifestFile, LibraryBackup.buildManifest(BackupRestorer.Companion, manifest));
        ArrayList entries = new ArrayList();
        entries.add(new Pair3("manifest.json", manifestFile));
        // The book is added after the manifest, making it the archive's last entry, which the
        // damage step below relies on.
        entries.add(new Pair3("books/" + book.idFileName(), snapshot.staged.get(book.documentId)));
        File zip = new File(tmp.getRoot(), "backup.kneedailybackup");
        LibraryBackup.writeBackupArchive(zip, entries);

        LocalLibrary empty = new LocalLibrary(new File(tmp.getRoot(), "b/library"));
        NoteStore emptyNotes = new NoteStore(new File(tmp.getRoot(), "b/ReadingNotes"), () -> null);
        RestoreResult result = new BackupRestorer(empty, emptyNotes, null).restoreBackup(zip);
        assertEquals(1, result.restoredBooks);
        LocalDocument restored = (LocalDocument) empty.sortedItems().get(0);
        assertEquals("Knee", restored.title);
        assertTrue(empty.hasOriginal(restored.documentId));
        // A new NoteStore on the same folder reads the restored note back from disk rather than
        // from the restorer's instance.
        List back = new NoteStore(new File(tmp.getRoot(), "b/ReadingNotes"), () -> null).listNotes(null, null, true);
        assertEquals("check the tunnel", ((ReadingNote) back.get(0)).text);

        try (RandomAccessFile raf = new RandomAccessFile(zip, "rw")) {
            // the book is the last entry, so the bytes just before the central directory are its data
            byte[] end = new byte[22];
            raf.seek(zip.length() - 22);
            raf.readFully(end);
            // The last 22 bytes are the ZIP end-of-central-directory record when the archive has
            // no comment. Its bytes 16 to 19 hold the directory's offset little-endian, so 16, 39,
            // 0, 0 gives 16 + 39 × 256 = 10,000. The long cast keeps the top byte from turning the
            // value negative.
            long centralDirectory = (end[16] & 255) | (end[17] & 255) << 8 | (end[18] & 255) << 16 | (long) (end[19] & 255) << 24;
            raf.seek(centralDirectory - 10);
            int b = raf.read();
            raf.seek(centralDirectory - 10);
            // RandomAccessFile.write keeps the low 8 bits of ~b, the byte's complement, so the
            // byte always changes; for example 0x41 becomes 0xBE.
            raf.write(~b);
        }
        try {
            new BackupRestorer(empty, emptyNotes, null).restoreBackup(zip);
            fail("a damaged archive was restored");
        } catch (BackupException e) {
            assertEquals("\"Knee\" in the backup failed verification. The file may be damaged.", e.getMessage());
        }
        // The refused restore left the shelf holding only the book restored before.
        assertEquals(1, empty.sortedItems().size());
    }

    @Test
    public void restoreLeavesOutLiveNotesOfAnAccount() throws Exception {
        NoteStore source = new NoteStore(new File(tmp.getRoot(), "a/ReadingNotes"), () -> null);
        // mine belongs to the device owner, theirs to account 7, and each gets one note.
        DocumentKey mine = new DocumentKey(NoteSource.ARTICLE, ReadingOwner.DEVICE, "4", "Return to sport", null, null, null, 4, null, null);
        DocumentKey theirs = new DocumentKey(NoteSource.ARTICLE, new ReadingOwner(AccountKind.ACCOUNT, 7), "5", "Meniscus repair", null, null, null, 5, null, null);
        source.upsertNote(new ReadingNote(null, mine, null, null, null, "", "brace 6 weeks", 0L, 0L, null, 0x41BD), 1L, NoteCodec.randomUuid());
        source.upsertNote(new ReadingNote(null, theirs, null, null, null, "", "account note", 0L, 0L, null, 0x41BD), 2L, NoteCodec.randomUuid());
        // The source's state, holding both records, is passed to prepareRestore as the backup
        // snapshot.
        ReadingNotesSnapshot backup = source.state;
        assertEquals(2, backup.records.size());

        NoteStore target = new NoteStore(new File(tmp.getRoot(), "b/ReadingNotes"), () -> null);
        PreparedRestore restore = target.prepareRestore(backup, new java.util.HashMap(), NoteCodec.randomUuid(), Collections.emptyList());
        List texts = new ArrayList();
        for (Object note : restore.snapshot.records) {
            texts.add(((ReadingNote) note).text);
        }
        // Only the device's note survives prepareRestore, and the summary counts the account's
        // note as skipped.
        assertEquals(Collections.singletonList("brace 6 weeks"), texts);
        assertEquals(1, restore.summary.skipped);
    }
}
