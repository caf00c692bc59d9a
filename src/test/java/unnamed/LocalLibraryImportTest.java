/*
 * Uses LocalLibrary in a temporary folder. importFile moves a staged file into the library and
 * records it in an index that findByHash reads back after the cached items are dropped. It refuses
 * a TXT whose ItemFormat is null and still deletes that staged file, and sortedItems puts the
 * later import first. Deleting has two phases: deleteItem returns a PendingDelete, which
 * rollbackDelete restores, or which commitDelete followed by finalizeDelete makes permanent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A staged TXT file goes onto the shelf and its index reads back; a TXT without a confirmed encoding is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalLibraryImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void txtIsShelvedAndUnconfirmedEncodingIsRefused() throws Exception {
        // English is set so that the refusal message compared below is in English.
        LocaleSettings.appliedState.setValue(LocaleSettings.EN);
        LocalLibrary library = new LocalLibrary(new File(tmp.getRoot(), "library"));

        File staged = library.newStagingFile("txt");
        byte[] text = "Chapter 1\nThe knee.\n\nChapter 2\nThe meniscus.\n".getBytes(StandardCharsets.UTF_8);
        Files.write(staged.toPath(), text);
        // This checksum, passed to importFile, is the key that findByHash looks up later.
        String sha = LocalLibraryHelper.computeFileChecksum(staged);
        LocalDocument doc = LocalLibrary.importFile(library, staged, BookFormat2.TXT, "Knee notes", sha, text.length,
                null, new ItemFormat(TextCharset.UTF8, true), "txt", null, 0);
        assertEquals("Knee notes", doc.title);
        // The import takes the staged file, so nothing is left at the staging path.
        assertFalse(staged.exists());
        assertNotNull(library.resolveOriginal(doc.documentId));

        library.items = null; // reread index.json from disk
        // The lookup succeeds only if the import was written to the index on disk, not just held
        // in memory.
        assertEquals(doc.documentId, library.findByHash(sha).documentId);

        File second = library.newStagingFile("txt");
        Files.write(second.toPath(), "other".getBytes(StandardCharsets.UTF_8));
        try {
            // The ItemFormat argument is null, and a TXT import with no encoding is refused.
            LocalLibrary.importFile(library, second, BookFormat2.TXT, "b.txt", LocalLibraryHelper.computeFileChecksum(second), 5, null, null, "txt", null, 0);
            fail("a TXT without its encoding was shelved");
        } catch (BackupException e) {
            assertEquals("Confirm the TXT encoding first", e.getMessage());
        }
        // The staged file is removed even when the import is refused.
        assertFalse(second.exists());

        File md = library.newStagingFile("md");
        Files.write(md.toPath(), "# Part 1\n\n# Part 2\n".getBytes(StandardCharsets.UTF_8));
        // The 2 ms sleep makes this import strictly later than the first, so the order below does
        // not depend on equal timestamps.
        Thread.sleep(2);
        LocalDocument later = LocalLibrary.importFile(library, md, BookFormat2.TXT, "Later", LocalLibraryHelper.computeFileChecksum(md),
                md.length(), null, new ItemFormat(TextCharset.UTF8, true), "md", null, 0);
        // The later import is expected at index 0.
        assertEquals(later.documentId, ((LocalDocument) library.sortedItems().get(0)).documentId);
    }

    @Test
    public void deleteCanBeUndoneThenCommitted() throws Exception {
        LocalLibrary library = new LocalLibrary(new File(tmp.getRoot(), "library"));
        File staged = library.newStagingFile("txt");
        Files.write(staged.toPath(), "Chapter 1\nA\nChapter 2\nB\n".getBytes(StandardCharsets.UTF_8));
        LocalDocument doc = LocalLibrary.importFile(library, staged, BookFormat2.TXT, "Two", LocalLibraryHelper.computeFileChecksum(staged),
                staged.length(), null, new ItemFormat(TextCharset.UTF8, true), "txt", null, 0);

        PendingDelete pending = library.deleteItem(doc.documentId, NoteCodec.randomUuid());
        // deleteItem removes the original right away, before any commit.
        assertFalse(library.hasOriginal(doc.documentId));
        library.rollbackDelete(pending);
        // Rollback brings back both the original and the index entry.
        assertTrue(library.hasOriginal(doc.documentId));
        assertEquals(1, library.sortedItems().size());

        pending = library.deleteItem(doc.documentId, NoteCodec.randomUuid());
        library.commitDelete(pending);
        library.finalizeDelete(pending);
        // Dropping the cache makes the count below come from the index on disk, which shows the
        // deletion was saved.
        library.items = null;
        assertEquals(0, library.sortedItems().size());
        // finalizeDelete removes the holding directory recorded in the PendingDelete.
        assertFalse(pending.holdingDir.exists());
    }
}
