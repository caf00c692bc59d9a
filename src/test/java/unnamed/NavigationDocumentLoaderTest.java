/*
 * Runs NavigationDocumentLoader on two inputs: a UTF-16LE navigation document with a byte order
 * mark, and two bytes that are not valid UTF-8. It checks that the first gives a Success whose
 * bytes are UTF-8, and that the second gives a Failure holding an AppError.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** An EPUB navigation document in any Unicode encoding is read as text and sanitized; bytes that aren't text fail as an AppError. */
public class NavigationDocumentLoaderTest {
    private static Object load(byte[] bytes) {
        return new NavigationDocumentLoader(2, 4, null).invoke(bytes, null);
    }

    @Test
    public void utf16NavigationIsSanitizedAsUtf8AndBrokenBytesFail() {
        String nav = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><nav><ol><li><a href=\"ch1.xhtml\">半月板</a></li></ol></nav></body></html>";
        byte[] body = nav.getBytes(StandardCharsets.UTF_16LE);
        byte[] utf16 = new byte[body.length + 2];
        // 0xFF 0xFE goes first so the bytes start with a byte order mark, as a UTF-16LE file
        // would.
        utf16[0] = (byte) 0xff;
        utf16[1] = (byte) 0xfe;
        System.arraycopy(body, 0, utf16, 2, body.length);

        Object read = load(utf16);
        assertTrue(read instanceof Success);
        // The Chinese link text is found after decoding as UTF-8, so the UTF-16 input came back
        // re-encoded.
        assertTrue(new String((byte[]) ((Success) read).value, StandardCharsets.UTF_8).contains("半月板"));

        // 0xC3 opens a two-byte UTF-8 sequence, but 0x28 is not a continuation byte.
        Object broken = load(new byte[]{(byte) 0xc3, (byte) 0x28});
        assertTrue(broken instanceof Failure);
        assertTrue(((Failure) broken).error instanceof AppError);
    }
}
