package unnamed;

/**
 * Written from its caller (Base64Codec, Tink's base-64): the encode alphabet and the decode table,
 * where a character's entry is its digit, -2 for the '=' pad and -1 for anything skipped. The first
 * commit reads them through Base64Tables, a name the tree gives okio's alphabet.
 */
public final class Base64CodecTables {
    public static final byte[] ENCODE_TABLE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    public static final int[] DECODE_TABLE = new int[256];

    static {
        java.util.Arrays.fill(DECODE_TABLE, -1);
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            DECODE_TABLE[ENCODE_TABLE[i]] = i;
        }
        DECODE_TABLE['='] = -2;
    }

    private Base64CodecTables() {
    }
}
