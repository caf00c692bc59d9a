/*
 * Keeps a bit string two ways: the superclass gets the parts joined into one contents array, while
 * encoding writes each part separately inside an indefinite-length constructed wrapper.
 */
package unnamed;

import java.io.IOException;

/**
 * Written from its caller (CompositeNode, Bouncy Castle's BERBitString): a bit string made of
 * parts, written in the constructed indefinite form; only the last part may have pad bits.
 */
public final class IndefiniteBitString extends BitString {
    public final BitString[] parts;

    public IndefiniteBitString(BitString[] parts) {
        super(flatten(parts));
        this.parts = parts;
    }

    /**
     * Byte 0 of each contents array is its pad-bit count. The joined array takes the last part's
     * count, and the data bytes follow in order. Parts {0, A, B} and {3, C} give length 1 + 2 + 1
     * = 4 and {3, A, B, C}. No parts gives {0}.
     */
    private static byte[] flatten(BitString[] parts) {
        if (parts.length == 0) {
            return new byte[] {0};
        }
        int length = 1;
        for (int i = 0; i < parts.length; i++) {
            // A non-last part with pad bits would leave unused bits in the middle of the joined
            // data.
            if (i < parts.length - 1 && parts[i].contents[0] != 0) {
                throw new IllegalArgumentException("only the last nested bitstring can have padding");
            }
            length += parts[i].contents.length - 1;
        }
        byte[] contents = new byte[length];
        contents[0] = parts[parts.length - 1].contents[0];
        int position = 1;
        for (BitString part : parts) {
            System.arraycopy(part.contents, 1, contents, position, part.contents.length - 1);
            position += part.contents.length - 1;
        }
        return contents;
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeIndefinite(withTag, 0x23, parts);
    }

    @Override
    public int encodedLength(boolean withTag) {
        // Four counts the tag byte, the indefinite length byte and the two-byte end-of-contents
        // marker. The parts add their own tagged lengths.
        int length = withTag ? 4 : 3;
        for (BitString part : parts) {
            length += part.encodedLength(true);
        }
        return length;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }
}
