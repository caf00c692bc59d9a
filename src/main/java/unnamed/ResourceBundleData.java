/*
 * Encodes its items as a DER SEQUENCE. A fresh DerSequence is built from items on each call to
 * encode, encodedLength, valueEquals and hashCode, so all four follow the array's current
 * contents.
 */
package unnamed;

import java.io.IOException;

/** Written from its caller (ResourceSource): the SEQUENCE it wraps, its elements in items, written in DER. */
public final class ResourceBundleData extends Asn1Primitive {
    public final Serializable2[] items;

    public ResourceBundleData(Serializable2[] items) {
        this.items = items;
    }

    private DerSequence sequence() {
        return new DerSequence(items);
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        sequence().encode(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return sequence().encodedLength(withTag);
    }

    @Override
    public boolean isConstructed() {
        // A SEQUENCE is a constructed ASN.1 type, because it contains other encodings.
        return true;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        // It is equal only to another ResourceBundleData whose sequence has an equal value.
        return other instanceof ResourceBundleData && sequence().valueEquals(((ResourceBundleData) other).sequence());
    }

    @Override
    public int hashCode() {
        return sequence().hashCode();
    }
}
