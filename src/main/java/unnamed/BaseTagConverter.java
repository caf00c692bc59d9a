package unnamed;

/** Written from its caller (TagConverter): Bouncy Castle's ASN1UniversalType, a universal type's Java class and tag number; by default neither implicit encoding is accepted. */
public abstract class BaseTagConverter {
    public final Class javaClass;
    public final int tagNumber;

    public BaseTagConverter(Class javaClass, int tagNumber) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
    }

    public EncodableValue fromConstructed(Asn1Sequence value) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public EncodableValue fromPrimitive(FixedOctetString value) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }
}
