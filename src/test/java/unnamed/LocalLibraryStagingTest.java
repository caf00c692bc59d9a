/*
 * Runs LocalLibrary.cleanupStaging over two staged files that are both two days old. The file
 * named by stagedFileName in import-queue.json under the library root survives, and the file the
 * queue does not name is deleted. When the queue cannot be read, because a directory has replaced
 * the file, cleanup throws a BackupException with an English message and the queued file stays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * The staging clean-up the shelf runs when it opens: stale leftovers go, a file the import queue
 * still names stays; an unreadable queue keeps everything and says so in the app's language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalLibraryStagingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void staleLeftoversGoQueuedFilesStay() throws Exception {
        LocaleSettings.appliedState.setValue(LocaleSettings.EN);
        LocalLibrary library = new LocalLibrary(new File(tmp.getRoot(), "library"));
        File queued = library.newStagingFile("pdf");
        File leftover = library.newStagingFile("epub");
        // Both files get the same age, so the queue entry is the only difference between them.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 86400000L;
        for (File f : new File[]{queued, leftover}) {
            Files.write(f.toPath(), new byte[]{1});
            // setLastModified returns false if the change is refused, so this assert makes sure
            // the old timestamps were really set.
            assertTrue(f.setLastModified(twoDaysAgo));
        }
        File queue = new File(library.root, "import-queue.json");
        Files.write(queue.toPath(), ("[{\"id\":\"a\",\"stagedFileName\":\"" + queued.getName()
                + "\",\"displayName\":\"Knee.pdf\",\"queuedAt\":1,\"state\":\"queued\"}]").getBytes(StandardCharsets.UTF_8));

        library.cleanupStaging(java.util.Collections.emptySet());
        assertTrue(queued.exists());
        assertFalse(leftover.exists());

        Files.delete(queue.toPath());
        // Replacing the file with a directory of the same name makes reading the queue fail.
        assertTrue(queue.mkdir());
        try {
            library.cleanupStaging(java.util.Collections.emptySet());
            fail("an unreadable queue was passed over");
        } catch (BackupException e) {
            assertEquals("The import queue can't be read. Pending originals were kept.", e.getMessage());
        }
        // The queued file is still there after the failure; the leftover was already deleted by
        // the first run.
        assertTrue(queued.exists());
    }
}
