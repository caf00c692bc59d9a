package unnamed;

import java.io.IOException;

/**
 * Written from its caller (PackedArrayNode): Bouncy Castle's ASN1Primitive under the names that
 * file uses (asSingular toDERObject, asValue toDLObject, computeSerializedSize encodedLength,
 * writeTo encode). EncodableValue answers them.
 */
public interface Node {
    Node asSingular();

    Node asValue();

    int computeSerializedSize(boolean withTag);

    void writeTo(DerWriter out, boolean withTag) throws IOException;
}
