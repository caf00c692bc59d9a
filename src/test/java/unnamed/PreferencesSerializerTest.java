/*
 * Writes a PreferencesSnapshot holding one value of each of eight types to a temporary file with
 * CompatApi.KIND_1's i, then reads it back with e. A second test checks that bytes which do not
 * parse make e throw k51.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The first commit's DataStore preferences serializer (CompatApi e/i): the preferences file written and read back. */
public class PreferencesSerializerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void everyValueTypeSurvivesTheFile() throws Exception {
        PreferencesSnapshot prefs = new PreferencesSnapshot(false);
        prefs.putValue(new PrefKey("dark"), true);
        prefs.putValue(new PrefKey("scale"), 1.25f);
        prefs.putValue(new PrefKey("ratio"), 0.5d);
        prefs.putValue(new PrefKey("fontSize"), 18);
        prefs.putValue(new PrefKey("lastSync"), 1723456789012L);
        prefs.putValue(new PrefKey("language"), "zh");
        prefs.putValue(new PrefKey("topics"), new LinkedHashSet<>(Arrays.asList("acl", "meniscus")));
        prefs.putValue(new PrefKey("token"), new byte[]{1, 2, 3});
        File file = folder.newFile("prefs.preferences_pb");
        // Closing the stream before the read starts puts every written byte in the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            CompatApi.KIND_1.i(prefs, out);
        }
        PreferencesSnapshot read;
        try (FileInputStream in = new FileInputStream(file)) {
            read = (PreferencesSnapshot) CompatApi.KIND_1.e(in);
        }
        assertEquals(prefs, read);
        // Eight keys went in and eight came back, so no entry was dropped or stored under another
        // key.
        assertEquals(8, read.asMap().size());
    }

    @Test
    public void aDamagedFileIsReportedAsCorrupt() throws Exception {
        File file = folder.newFile("broken.preferences_pb");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A short byte sequence that the reader cannot finish parsing.
            out.write(new byte[]{0x0A, (byte) 0x7F, 0x0A, 0x01});
        }
        try (FileInputStream in = new FileInputStream(file)) {
            CompatApi.KIND_1.e(in);
            // This is reached only if e returns normally.
            fail("a truncated entry was read");
        } catch (k51 expected) {
            assertTrue(expected.getMessage().contains("Unable to parse preferences proto"));
        }
    }
}
