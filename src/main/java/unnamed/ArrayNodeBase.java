/*
 * Holds a SET's elements and builds its sorted (DER) and unsorted (DL) node forms, sorting when
 * needed by comparing each element's DER encoding as unsigned bytes. Equality compares both sets
 * in sorted order, and the hash adds up element hashes, so neither depends on the order the
 * elements were given in.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Written from its caller (PackedArrayNode, Bouncy Castle's ASN1Set): a SET's elements (children)
 * and, once known, the same elements in DER order (lazySingular). Its DER form sorts the elements
 * by their encodings; its DL form keeps their order.
 */
public abstract class ArrayNodeBase extends EncodableValue {
    public final Serializable2[] children;
    public final Serializable2[] lazySingular;

    public ArrayNodeBase() {
        this.children = new Serializable2[0];
        this.lazySingular = children;
    }

    public ArrayNodeBase(Asn1EncodableVector vector) {
        this.children = vector.elements.toArray(new Serializable2[0]);
        // Zero or one element is already in DER order, so the sorted form shares the array;
        // otherwise it stays null until asSingular sorts.
        this.lazySingular = children.length < 2 ? children : null;
    }

    public ArrayNodeBase(boolean sorted, Serializable2[] elements) {
        this.children = elements;
        this.lazySingular = sorted || elements.length < 2 ? elements : null;
    }

    public ArrayNodeBase(Serializable2[] elements, Serializable2[] sortedElements) {
        this.children = elements;
        this.lazySingular = sortedElements;
    }

    @Override
    public Node asSingular() {
        Serializable2[] sorted = lazySingular;
        if (sorted == null) {
            // The result is not stored back, so each call on a set with unknown order encodes and
            // sorts again.
            sorted = children.clone();
            byte[][] keys = new byte[sorted.length][];
            Integer[] order = new Integer[sorted.length];
            for (int i = 0; i < sorted.length; i++) {
                keys[i] = derBytes(sorted[i]);
                order[i] = i;
            }
            // Sorting indexes keeps each element paired with its precomputed encoding. The
            // comparison is unsigned, so an encoding starting 0x02 sorts before one starting 0x31,
            // and 0x80 sorts after 0x7F.
            Arrays.sort(order, (a, b) -> Arrays.compareUnsigned(keys[a], keys[b]));
            Serializable2[] ordered = new Serializable2[sorted.length];
            for (int i = 0; i < ordered.length; i++) {
                ordered[i] = children[order[i]];
            }
            sorted = ordered;
        }
        return new PackedArrayNode(true, sorted);
    }

    @Override
    public Node asValue() {
        return new PackedArrayNode(children, lazySingular);
    }

    private static byte[] derBytes(Serializable2 element) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            element.toPrimitive().toDerObject().encode(new DerWriter(4, buffer), true);
            return buffer.toByteArray();
        } catch (IOException e) {
            // asSingular declares no checked exception, so an encoding failure is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void encode(DerWriter out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return computeSerializedSize(withTag);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        // Lengths are checked first. Both sides are then compared in sorted order, so sets holding
        // the same elements in different orders are equal.
        if (!(other instanceof ArrayNodeBase) || ((ArrayNodeBase) other).children.length != children.length) {
            return false;
        }
        Serializable2[] mine = ((ArrayNodeBase) asSingular()).children;
        Serializable2[] theirs = ((ArrayNodeBase) other.asSingular()).children;
        for (int i = 0; i < mine.length; i++) {
            if (!mine[i].toPrimitive().primitiveEquals(theirs[i].toPrimitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adding the element hashes keeps the hash independent of element order, in line with
        // equality.
        int hash = children.length;
        for (Serializable2 element : children) {
            hash += element.toPrimitive().hashCode();
        }
        return hash;
    }
}
