/*
 * Builds two reader intents from identical arguments and reads the first back through
 * readReaderArguments. It checks the target activity class and that the document id, note id and
 * colour scheme survive the round trip. Comparing the two tickets shows that each intent gets its
 * own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening a note of a local document: the reader's launch intent reads back as the same request, each with its own ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderLaunchIntentTest {
    @Test
    public void launchIntentCarriesDocumentNoteAndScheme() {
        Application context = RuntimeEnvironment.getApplication();
        Intent first = ReaderHelpers2.createReaderIntent(context, "doc-1", 7, AppColorScheme.DARK, "note-9", "en");
        Intent second = ReaderHelpers2.createReaderIntent(context, "doc-1", 7, AppColorScheme.DARK, "note-9", "en");
        LocalReaderLaunchRequest request = ReaderHelpers2.readReaderArguments(first);
        assertEquals("net.lorlavan.knee.localreader.LocalDocumentReaderActivity", first.getComponent().getClassName());
        assertEquals("doc-1", request.documentId);
        assertEquals("note-9", request.targetNoteId);
        assertEquals(AppColorScheme.DARK, request.initialAppColorScheme);
        // Only the ticket can differ between first and second, since every other argument is the
        // same.
        assertNotEquals(request.navigationTicket, ReaderHelpers2.readReaderArguments(second).navigationTicket);
    }
}
