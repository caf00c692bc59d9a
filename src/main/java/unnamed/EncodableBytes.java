/*
 * Holds an OCTET STRING's bytes, rejecting a null array when built; equality compares the byte
 * contents, and the hash is the bitwise complement of LayoutKt.hashOf over those same bytes.
 */
package unnamed;

import java.util.Arrays;

/** Written from its callers (Bouncy Castle's ASN1OctetString): an OCTET STRING's bytes. */
public abstract class EncodableBytes extends ParsedValue {
    public static final byte[] EMPTY = new byte[0];
    public final byte[] bytes;

    public EncodableBytes(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.bytes = bytes;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        // Compares contents, not array identity, so two separate arrays holding the same bytes
        // count as equal.
        return other instanceof EncodableBytes && Arrays.equals(bytes, ((EncodableBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return ~LayoutKt.hashOf(bytes);
    }
}
