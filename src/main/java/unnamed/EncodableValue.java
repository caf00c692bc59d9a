package unnamed;

import java.io.IOException;

/**
 * Written from its callers (Bouncy Castle's ASN1Primitive): an ASN.1 value that encodes itself
 * through a DerWriter. primitiveEquals is identity or same value.
 */
public abstract class EncodableValue implements Serializable2, Node {
    public abstract void encode(DerWriter out, boolean withTag) throws IOException;

    public abstract int encodedLength(boolean withTag);

    public abstract boolean isConstructed();

    public abstract boolean valueEquals(EncodableValue other);

    public EncodableValue toDerObject() {
        return this;
    }

    public EncodableValue toDlObject() {
        return this;
    }

    /** Node's names: asSingular is the DER form, asValue the DL form. */
    @Override
    public Node asSingular() {
        return toDerObject();
    }

    @Override
    public Node asValue() {
        return toDlObject();
    }

    @Override
    public int computeSerializedSize(boolean withTag) {
        return encodedLength(withTag);
    }

    @Override
    public void writeTo(DerWriter out, boolean withTag) throws IOException {
        encode(out, withTag);
    }

    @Override
    public final EncodableValue toASN1Primitive() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Serializable2 && primitiveEquals(((Serializable2) other).toPrimitive());
    }

    public final boolean primitiveEquals(EncodableValue other) {
        return this == other || valueEquals(other);
    }

    public final void encodeTo(DerWriter out, boolean withTag) throws IOException {
        encode(out, withTag);
    }
}
