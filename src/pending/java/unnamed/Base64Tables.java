package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;
    static {
        ByteDataCompanion companion = ByteDataCompanion.INSTANCE;
        // Standard 64-character alphabet as bytes; a digit's value is its index, e.g. 26 is 'a'.
        STANDARD_ALPHABET = RegexFlags.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // URL-safe alphabet; built but not kept
        RegexFlags.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
