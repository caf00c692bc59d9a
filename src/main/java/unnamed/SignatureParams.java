/*
 * Builds the DER form of OAEP parameters: toASN1Primitive collects, in tag order, only the fields
 * that differ from the DEFAULT_* constants, each wrapped in the nested Tagged class, and
 * getEncoded serialises the result through toBytes. Tagged writes an explicit context tag around
 * the inner value's complete DER encoding and supplies the length, equality and hash that the
 * encoding layer asks of a primitive.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Written from its caller (EncodedEntry, Bouncy Castle's RSAESOAEPparams): the OAEP hash, mask
 * generation and label source; each is written, explicitly tagged [0], [1], [2], only when it
 * differs from its default (SHA-1, MGF1 with SHA-1, an empty label).
 */
public final class SignatureParams extends SerializableValue {
    public static final AlgorithmSpec DEFAULT_HASH = new AlgorithmSpec(ObjectIdentifiers.SHA1, NullValue.INSTANCE);
    public static final AlgorithmSpec DEFAULT_MASK = new AlgorithmSpec(ObjectIdentifiers.MASK_GENERATION, DEFAULT_HASH);
    public static final AlgorithmSpec DEFAULT = new AlgorithmSpec(ObjectIdentifiers.P_SPECIFIED, new FixedOctetString(EncodableBytes.EMPTY));
    public final AlgorithmSpec hash;
    public final AlgorithmSpec mask;
    public final AlgorithmSpec labelSource;

    public SignatureParams(AlgorithmSpec hash, AlgorithmSpec mask, AlgorithmSpec labelSource) {
        this.hash = hash;
        this.mask = mask;
        this.labelSource = labelSource;
    }

    public byte[] getEncoded() throws IOException {
        return toBytes();
    }

    @Override
    public EncodableValue toASN1Primitive() {
        Asn1EncodableVector vector = new Asn1EncodableVector(3);
        // A field equal to its default is left out entirely, so parameters that are all default
        // encode as an empty sequence.
        if (!hash.equals(DEFAULT_HASH)) {
            vector.add(new Tagged(0, hash));
        }
        if (!mask.equals(DEFAULT_MASK)) {
            vector.add(new Tagged(1, mask));
        }
        if (!labelSource.equals(DEFAULT)) {
            vector.add(new Tagged(2, labelSource));
        }
        return new DerSequence(vector, 0);
    }

    /** An explicitly tagged [tagNo] value (Bouncy Castle's DERTaggedObject). */
    static final class Tagged extends Asn1Primitive {
        final int tagNo;
        final Asn1Encodable inner;

        Tagged(int tagNo, Asn1Encodable inner) {
            this.tagNo = tagNo;
            this.inner = inner;
        }

        /**
         * The inner value is encoded with its own tag, which is what makes this tagging explicit
         * rather than implicit.
         */
        private byte[] body() throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            ((Serializable2) inner).toPrimitive().toDerObject().encode(new DerWriter(4, buffer), true);
            return buffer.toByteArray();
        }

        @Override
        public void encode(DerWriter out, boolean withTag) throws IOException {
            // 0xa0 sets the context-specific and constructed bits, so tag 2 for the label source
            // is written as 0xa2.
            out.writeEncoded(0xa0 | tagNo, withTag, body());
        }

        @Override
        public int encodedLength(boolean withTag) {
            // Computed from the inner value's length including its own tag, the same bytes body()
            // writes, without encoding them.
            return DerWriter.encodedLength(((Serializable2) inner).toPrimitive().encodedLength(true), withTag);
        }

        @Override
        public boolean isConstructed() {
            return true;
        }

        @Override
        public boolean valueEquals(EncodableValue other) {
            // Equal only with the same tag number and inner primitives that compare equal.
            return other instanceof Tagged && ((Tagged) other).tagNo == tagNo
                    && ((Serializable2) inner).toPrimitive().primitiveEquals(((Serializable2) ((Tagged) other).inner).toPrimitive());
        }

        @Override
        public int hashCode() {
            return tagNo * 7 ^ ((Serializable2) inner).toPrimitive().hashCode();
        }
    }
}
