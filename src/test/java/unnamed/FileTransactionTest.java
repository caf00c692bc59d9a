/*
 * Writes an old notes.json and begins a FileTransaction that would replace it. It then clears the
 * transaction's active state as a crash would, and runs recoverPending. The directory must end up
 * holding only the old file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A write interrupted before its commit marker is undone by recoverPending: the old file comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileTransactionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void uncommittedWriteIsRolledBack() throws Exception {
        File dir = tmp.newFolder("ReadingNotes");
        FileTransaction.INSTANCE.setRootDirectory(tmp.getRoot());
        File notes = new File(dir, "notes.json");
        Files.write(notes.toPath(), "old".getBytes("UTF-8"));

        FileTransaction.beginTransaction(dir, "notes.json", "new".getBytes("UTF-8"), "7c9e6679-7425-40de-944b-e07fc1f90ae7");
        FileTransaction.getState(dir).active = null; // the process died before committing

        FileTransaction.recoverPending(dir);
        assertEquals("old", new String(Files.readAllBytes(notes.toPath()), "UTF-8"));
        // Recovery must leave no restore journal behind, and the entry count of one rules out any
        // leftover temporary or backup file.
        assertFalse(new File(dir, ".reading-restore.json").exists());
        assertEquals(1, dir.list().length);
    }
}
