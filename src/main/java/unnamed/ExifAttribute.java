package unnamed;

import java.nio.ByteOrder;

/** Written from its caller (MultiTask kind 8): one EXIF tag's raw value (a SHORT or LONG) as ExifReader found it. */
public final class ExifAttribute {
    public final int format;
    public final byte[] bytes;

    public ExifAttribute(int format, byte[] bytes) {
        this.format = format;
        this.bytes = bytes;
    }

    /** The first value as an int in the file's byte order; NumberFormatException for other formats. */
    public int getIntValue(ByteOrder order) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(bytes).order(order);
        if (format == 3) return buffer.getShort() & 0xFFFF;
        if (format == 4 || format == 9) return buffer.getInt();
        throw new NumberFormatException("Not an integer EXIF value (format " + format + ")");
    }
}
