package unnamed;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

/**
 * Written from its caller (ReaderUtils2.buildTextStyle, PDFBox's font descriptor built from AFM
 * metrics): a new /FontDescriptor dictionary (l; PDFBox's PDFontDescriptor reads it), its /Flags
 * bits set one by one (g) and the cap height kept as a number (m).
 */
public final class TextStyleBuilder {
    public final COSDictionary l = new COSDictionary();
    public float m;

    public TextStyleBuilder() {
        l.setItem(COSName.TYPE, COSName.FONT_DESC);
    }

    /** Sets or clears one bit of /Flags. */
    public final void g(int bit, boolean value) {
        int flags = l.getInt(COSName.FLAGS, 0);
        l.setInt(COSName.FLAGS, value ? flags | bit : flags & ~bit);
    }
}
