package unnamed;

import java.io.IOException;

/** Written from its caller (CompositeNode, Bouncy Castle's BERSet): a SET in the indefinite form, its elements in the given order. */
public final class IndefiniteSet extends NodePrimitive {
    public final boolean sorted;

    public IndefiniteSet(boolean sorted, Serializable2[] elements) {
        super(elements);
        this.sorted = sorted;
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeIndefinite(withTag, 0x31, elements);
    }

    @Override
    public int encodedLength(boolean withTag) {
        int length = withTag ? 4 : 3;
        for (Serializable2 element : elements) {
            length += element.toPrimitive().encodedLength(true);
        }
        return length;
    }
}
