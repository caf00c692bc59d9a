package unnamed;

import java.util.ArrayList;

/** Written from its callers (Bouncy Castle's ASN1EncodableVector): the elements a sequence is built from. */
public final class Asn1EncodableVector {
    public final ArrayList<Asn1Encodable> elements;

    public Asn1EncodableVector(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public void add(Asn1Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }
}
