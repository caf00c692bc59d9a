package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Written from its caller (MultiTask kind 8, where the decoder reads the orientation as
 * ExifInterface would): the IFD0 tags of a JPEG's APP1 "Exif" segment. Other formats, or a JPEG
 * without the segment, have no attributes. Read errors leave the tags read so far.
 */
public final class ExifReader {
    public static final boolean DEBUG = false;
    private static final Map<Integer, String> NAMES = java.util.Collections.singletonMap(0x0112, "Orientation");

    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final Map<String, ExifAttribute> attributes = new HashMap<>();

    public ExifReader(ExifInputStream in) {
        try {
            readJpeg(in);
        } catch (IOException | RuntimeException e) {
            // Not a JPEG with EXIF data, or a damaged one: the tags found so far stand.
        }
    }

    public ExifAttribute getAttribute(String name) {
        return attributes.get(name);
    }

    private void readJpeg(ExifInputStream in) throws IOException {
        if (in.readUnsignedByte() != 0xFF || in.readUnsignedByte() != 0xD8) return;
        while (true) {
            int marker;
            do {
                marker = in.readUnsignedByte();
            } while (marker == 0xFF);
            // Start of scan or end of image: no EXIF segment before the picture data.
            if (marker == 0xDA || marker == 0xD9) return;
            int length = in.readUnsignedShort() - 2;
            byte[] segment = new byte[length];
            in.readFully(segment);
            if (marker == 0xE1 && length > 14 && new String(segment, 0, 6, java.nio.charset.StandardCharsets.ISO_8859_1).equals("Exif\0\0")) {
                readTiff(java.nio.ByteBuffer.wrap(segment, 6, length - 6).slice());
                return;
            }
        }
    }

    private void readTiff(java.nio.ByteBuffer tiff) {
        byteOrder = tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        tiff.order(byteOrder);
        int ifd = tiff.getInt(4);
        int count = tiff.getShort(ifd) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            int entry = ifd + 2 + 12 * i;
            String name = NAMES.get(tiff.getShort(entry) & 0xFFFF);
            if (name == null) continue;
            int format = tiff.getShort(entry + 2) & 0xFFFF;
            byte[] value = new byte[4];
            // Values of up to four bytes are stored in the entry itself.
            tiff.position(entry + 8);
            tiff.get(value);
            attributes.put(name, new ExifAttribute(format, value));
        }
    }
}
