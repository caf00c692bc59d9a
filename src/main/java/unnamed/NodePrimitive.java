/*
 * Treats an element array as a constructed ASN.1 value: equality compares both arrays pairwise
 * through each element's primitive form, and the hash sums element hashes.
 */
package unnamed;

/** Written from its callers (AbstractSequence, CompositeNode; Bouncy Castle's ASN1Set): an unordered ASN.1 collection. */
public abstract class NodePrimitive extends Asn1Primitive {
    public final Serializable2[] elements;

    public NodePrimitive(Serializable2[] elements) {
        this.elements = elements;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        if (!(other instanceof NodePrimitive) || ((NodePrimitive) other).elements.length != elements.length) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toPrimitive().primitiveEquals(((NodePrimitive) other).elements[i].toPrimitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from the length and adding element hashes gives a result that ignores element
        // order; for example, two elements hashing 5 and 7 give 2 + 5 + 7 = 14.
        int hash = elements.length;
        for (Serializable2 element : elements) {
            hash += element.toPrimitive().hashCode();
        }
        return hash;
    }
}
