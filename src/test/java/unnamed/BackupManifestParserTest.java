/*
 * Builds a manifest JSON by hand around one LocalDocument serialised with toJson, then parses it
 * with BackupManifestParser. It checks the creation time, and that the book turns back into
 * identical JSON. Removing the documents array must then make parsing throw a BackupException
 * whose message follows the current locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A backup's manifest.json with one book and its notes is read; one without documents is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackupManifestParserTest {
    @Test
    public void manifestIsReadAndOneWithoutDocumentsRefused() throws Exception {
        // Every field of the book is fixed, so its toJson output is stable and can be compared as
        // text after the parse.
        LocalDocument book = new LocalDocument("7c9e6679-7425-40de-944b-e07fc1f90ae7", "Knee", BookFormat2.PDF,
                "ab12", 2048L, 1706688000000L, null, null, Collections.emptyList(),
                new EpubPreferences(null, null, false, 127), null, null, null, false, 1);
        JSONObject manifest = new JSONObject()
                .put("format", "net.lorlavan.knee.library-backup").put("version", 2)
                .put("createdAt", "2024-02-01T09:00:00.000Z")
                .put("documents", new JSONArray().put(book.toJson()))
                .put("notes", new JSONObject().put("schemaVersion", 1).put("records", new JSONArray()));

        BackupManifest read = BackupManifestParser.parse(manifest);
        // createdAt is taken from the manifest's ISO-8601 string and converted to epoch
        // milliseconds; it is not the book's own timestamp.
        assertEquals(1706778000000L, read.createdAt);
        assertEquals(book.toJson().toString(), ((LocalDocument) read.books.get(0)).toJson().toString());

        // Format, version and notes stay, so the refusal comes from the missing documents key
        // alone.
        manifest.remove("documents");
        try {
            BackupManifestParser.parse(manifest);
            throw new AssertionError("manifest without documents accepted");
        } catch (BackupException e) {
            assertEquals(LocaleSettings.prefersEnglish() ? "The backup manifest is missing documents" : "备份清单缺少 documents",
                    e.getMessage());
        }
    }
}
