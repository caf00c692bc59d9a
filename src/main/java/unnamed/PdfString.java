package unnamed;

import java.nio.charset.StandardCharsets;

/** Written from its callers (ListPreferenceController, of0.s0): a PDF string (PDFBox's COSString). */
public final class PdfString extends mf0 {
    public final byte[] bytes;

    public PdfString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The text: UTF-16 after a byte order mark, else PDFDocEncoding read as Latin-1. */
    public String text() {
        if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        }
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
