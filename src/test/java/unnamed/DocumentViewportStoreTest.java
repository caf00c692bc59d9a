/*
 * Saves one PdfViewport in a DocumentViewportStore rooted in a temporary folder and reads it back
 * under three conditions. A key padded with spaces and a lower-case hash still match the
 * upper-case save. A different hash misses. Pruning to a set without this document's id removes
 * the entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A PDF's viewport is kept per document and hash: read back as saved, dropped for other content, and pruned with the shelf. */
public class DocumentViewportStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void viewportRoundTripsAndIsDroppedForOtherContent() throws Exception {
        DocumentViewportStore store = new DocumentViewportStore(new File(tmp.getRoot(), "reader-viewport"));
        String sha = "ab" + "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcd";
        PdfViewport viewport = new PdfViewport(1, 0.25f, 1.5f, 0f);
        store.save("local:7c9e6679-7425-40de-944b-e07fc1f90ae7", sha.toUpperCase(), viewport);

        assertEquals(viewport, store.load(" local:7c9e6679-7425-40de-944b-e07fc1f90ae7 ", sha));
        // Swapping every a for b changes the hash, so the saved viewport no longer applies and
        // load must return null.
        assertNull(store.load("local:7c9e6679-7425-40de-944b-e07fc1f90ae7", sha.replace('a', 'b')));

        // The retained id is a different UUID from the one in the saved key, so the saved document
        // is not in the set.
        store.retainDocuments(Collections.singleton("0f8fad5b-d9cb-469f-a165-70867728950e"));
        assertNull(store.load("local:7c9e6679-7425-40de-944b-e07fc1f90ae7", sha));
    }
}
