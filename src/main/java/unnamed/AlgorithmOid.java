/*
 * Encodes a dotted identifier into the DER content bytes of an OBJECT IDENTIFIER (tag 6). The
 * identifier string is also kept, and equality, hashing and printing use only that string.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/** Written from its callers (Bouncy Castle's ASN1ObjectIdentifier): a dotted object identifier, DER-encoded base-128. */
public final class AlgorithmOid extends UniversalValue implements Asn1Element {
    public final String id;

    public AlgorithmOid(String id) {
        super(6, encoded(id));
        this.id = id;
    }

    private static byte[] encoded(String id) {
        String[] arcs = id.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs merge into one value, first*40+second, so 1.2.840 starts with 42.
        writeArc(out, BigInteger.valueOf(Long.parseLong(arcs[0]) * 40).add(new BigInteger(arcs[1])));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(out, new BigInteger(arcs[i]));
        }
        return out.toByteArray();
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        // Seven bits per byte, with at least one byte so that zero writes 0x00; 840 has ten bits,
        // so it needs two groups.
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int group = arc.shiftRight(i * 7).intValue() & 0x7f;
            // Every group but the last gets the high bit set, so 840 writes 0x86 0x48.
            out.write(i > 0 ? group | 0x80 : group);
        }
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlgorithmOid && ((AlgorithmOid) other).id.equals(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
