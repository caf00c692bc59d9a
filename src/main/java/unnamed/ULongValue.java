package unnamed;

/** kotlin.ULong as the JSON literal writer reads it: the 64 bits of an unsigned decimal. */
public final class ULongValue {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    /** String.toULongOrNull: decimal digits with an optional '+', up to 2^64-1; else null. */
    public static ULongValue parseOrNull(String text) {
        try {
            return new ULongValue(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
