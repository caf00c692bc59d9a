package unnamed;

/**
 * Written from its callers (ImageValidator, EmbeddedResourceScanner, DefaultInstances): the resource
 * reader handed through image checks, with the byte helpers those checks call.
 */
public final class TextFileReader {

    /** Rejects image bytes that do not hold the format they claim. */
    public static void sharedInstance4() {
        throw new IllegalArgumentException("Invalid image data");
    }

    /** The unsigned 32-bit value at offset, big- or little-endian; bytes past the end are rejected. */
    public static int sharedInstance8(int offset, boolean bigEndian, byte[] bytes) {
        if (offset < 0 || offset + 4 > bytes.length) {
            sharedInstance4();
        }
        int b0 = bytes[offset] & 0xFF, b1 = bytes[offset + 1] & 0xFF, b2 = bytes[offset + 2] & 0xFF, b3 = bytes[offset + 3] & 0xFF;
        return bigEndian ? (b0 << 24 | b1 << 16 | b2 << 8 | b3) : (b3 << 24 | b2 << 16 | b1 << 8 | b0);
    }
}
