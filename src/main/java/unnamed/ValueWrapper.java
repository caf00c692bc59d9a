/*
 * Wraps a GraphicString as an encodable value. Its DER and DL forms are the value itself, so both
 * conversions return this. It is encoded as a primitive: a tag header followed by the string's
 * contents. Equality and hashing depend only on the wrapped contents.
 */
package unnamed;

import java.io.IOException;

public final class ValueWrapper extends EncodableValue {
    public final GraphicString inner;

    public ValueWrapper(GraphicString value) {
        this.inner = value;
    }

    @Override // unnamed.EncodableValue
    public final EncodableValue toDlObject() {
        return this;
    }

    @Override // unnamed.EncodableValue
    public final EncodableValue toDerObject() {
        return this;
    }

    @Override
    public final int hashCode() {
        // Complements the content hash bit by bit, so the result differs from the plain content
        // hash of the same bytes.
        return ~LayoutKt.contentHash(this.inner.contents);
    }

    @Override // unnamed.EncodableValue
    public final int encodedLength(boolean withTag) {
        return this.inner.encodedLength(withTag);
    }

    @Override // unnamed.EncodableValue
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.EncodableValue
    public final void encode(DerWriter htmlCleaner, boolean withTag) throws IOException {
        // Writes the tag first, and only when withTag asks for it; the contents are always written
        // afterwards.
        htmlCleaner.writeTag(7, withTag);
        htmlCleaner.writeEncoded(25, false, this.inner.contents);
    }

    @Override // unnamed.EncodableValue
    public final boolean valueEquals(EncodableValue other) {
        // Only another ValueWrapper can be equal; the comparison is then passed to the wrapped
        // strings.
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) other;
        return this.inner.valueEquals(valueWrapper.inner);
    }
}
