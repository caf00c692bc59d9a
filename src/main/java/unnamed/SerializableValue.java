/*
 * Base for values compared and encoded through their ASN.1 primitive form. equals and hashCode use
 * that primitive, and toBytes and toBytesPacked encode it into a new byte array with a DER writer
 * or a packed encoder. describe throws unless a subclass overrides it, so getSource fails for
 * subclasses that do not.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class SerializableValue implements Serializable2 {

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Serializable2)) {
                return false;
            }
            // Because values are compared by primitive, a different Serializable2 implementation
            // with an equal primitive counts as equal.
            return this.toPrimitive().primitiveEquals(((Serializable2)o).toPrimitive());
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.toPrimitive().hashCode();
    }

    public final byte[] toBytes() throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        this.toPrimitive().encodeTo(new DerWriter(4, byteArrayOutputStream), true);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] toBytesPacked() throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        new PackedEncoder(4, byteArrayOutputStream).writePrimitive(this.toPrimitive());
        return byteArrayOutputStream.toByteArray();
    }

    /** The ASN.1 form under the name DelegatingWrapper gives it; getSource hands on to it. */
    public EncodableValue describe() {
        // Subclasses without an ASN.1 form keep this default, so calling getSource on them throws.
        throw new UnsupportedOperationException(getClass().getName() + " has no ASN.1 form");
    }

    @Override
    public EncodableValue getSource() {
        return describe();
    }
}
