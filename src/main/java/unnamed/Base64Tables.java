/*
 * Builds the standard 64-character Base64 alphabet once, at class load, as UTF-8 bytes through
 * okio.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;
    static {
        okio.ByteString.Companion companion = okio.ByteString.Companion;
        STANDARD_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // URL-safe alphabet; built but not kept
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
