/*
 * Checks three byte-level codecs through their public entry points: Base64Codec decoding, the
 * encoded OAEP parameter entries that EncodedEntry.putEntry stores in a map keyed by hash OID, and
 * the equality, hashing and UTF-8 check of a rope that ConcatenatedByteString builds from two
 * LeafByteString pieces. Each test builds its own inputs and shares no state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/** The first commit's own codecs: Tink's base-64, Bouncy Castle's OAEP parameter table, protobuf's rope. */
public class LibraryCodecsTest {
    /**
     * The expected exception must come only from the second decode, because the first decode has
     * to succeed and show that a newline inside the input is skipped.
     */
    @Test(expected = IllegalArgumentException.class)
    public void base64SkipsLineBreaksAndRejectsDataAfterPadding() {
        assertEquals("hello", new String(Base64Codec.decode("aGVs\nbG8="), StandardCharsets.UTF_8));
        Base64Codec.decode("aGVsbG8=aGVs");
    }

    @Test
    public void oaepParametersLeaveDefaultsOut() {
        HashMap entries = new HashMap();
        EncodedEntry.putEntry(entries, "SHA-1", ObjectIdentifiers.SHA1);
        EncodedEntry.putEntry(entries, "SHA-256", new AlgorithmOid("2.16.840.1.101.3.4.2.1"));
        // With SHA-1 every field is at its default, so the entry is an empty DER SEQUENCE: tag
        // 0x30 and length 0.
        assertArrayEquals(new byte[] {0x30, 0x00}, ((EncodedEntry) entries.get(ObjectIdentifiers.SHA1)).data);
        byte[] sha256 = ((EncodedEntry) entries.get(new AlgorithmOid("2.16.840.1.101.3.4.2.1"))).data;
        // [0] hash and [1] MGF1(SHA-256); the default empty label source is not written.
        assertEquals(0x31, sha256.length);
        // Index 2 follows the outer SEQUENCE tag and its length byte, where the [0] hash field
        // (0xa0) starts; [1] (0xa1) starts at index 19, so the [0] field takes 17 bytes.
        assertEquals((byte) 0xa0, sha256[2]);
        assertEquals((byte) 0xa1, sha256[19]);
    }

    @Test
    public void ropeEqualsAcrossPieceBoundariesAndChecksUtf8Across() {
        // "a" is one byte and "é" two, so cutting at byte 3 gives the pieces "aé" and "中b".
        byte[] text = "aé中b".getBytes(StandardCharsets.UTF_8);
        ByteSequence rope = new ConcatenatedByteString(new LeafByteString(Arrays.copyOfRange(text, 0, 3)),
                new LeafByteString(Arrays.copyOfRange(text, 3, text.length)));
        assertTrue(rope.equals(new LeafByteString(text)));
        // Equal contents must hash alike however the bytes are split into pieces.
        assertEquals(new LeafByteString(text).hashCode(), rope.hashCode());
        assertTrue(rope.isValidUtf8());
        // 0xe4 is the lead byte of a three-byte sequence, but the next piece starts with 0x41,
        // which is not a continuation byte, so the rope is invalid only when the check is read
        // across the join.
        assertFalse(new ConcatenatedByteString(new LeafByteString(new byte[] {(byte) 0xe4}),
                new LeafByteString(new byte[] {0x41})).isValidUtf8());
    }
}
