/*
 * Wraps a byte array as a value that is compared by content, hashed, described as text and written
 * through a DerWriter with tag 22. computeSize reports the encoded length for the same bytes, so
 * it must stay in step with writeTo.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends ValueBase implements Described {
    public final byte[] bytes;

    public ByteStringValue(final byte[] bytes) {
        // The array is stored as given, so later changes to it change this value, its hash and its
        // encoding.
        this.bytes = bytes;
    }

    @Override
    public final String describe() {
        return Strings.bytesToString(this.bytes);
    }

    @Override
    public final int hashCode() {
        return LayoutKt.hashOf(this.bytes);
    }

    @Override
    public final boolean isSameValue(final ValueBase valueBase) {
        // Equality is by byte content, not array identity, which matches hashing the contents.
        return valueBase instanceof ByteStringValue && Arrays.equals(this.bytes, ((ByteStringValue)valueBase).bytes);
    }

    @Override
    public final void writeTo(final DerWriter htmlCleaner, final boolean lastPropertyIsMutable) throws IOException {
        htmlCleaner.writeEncoded(22, lastPropertyIsMutable, this.bytes);
    }

    @Override
    public final boolean isDefaultValue() {
        // Never treated as a default, so it is always written.
        return false;
    }

    @Override
    public final int computeSize(final boolean b) {
        return DerWriter.encodedLength(this.bytes.length, b);
    }

    @Override
    public final String toString() {
        return Strings.bytesToString(this.bytes);
    }
}
