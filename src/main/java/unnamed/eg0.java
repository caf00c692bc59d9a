package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Written from its callers (PdfObjectWrapper, FormXObject): a PDF stream, its dictionary and its decoded data (PDFBox's COSStream). */
public final class eg0 extends of0 {
    public byte[] data = new byte[0];

    public InputStream E0() {
        return new ByteArrayInputStream(data);
    }
}
