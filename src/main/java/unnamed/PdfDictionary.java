/*
 * Wraps a PDFBox COSDictionary so entries are read and written by PdfNames keys.
 */
package unnamed;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

/** Written from its caller (LambdaDispatcher case 18): a PDF dictionary (PDFBox's COSDictionary). */
public final class PdfDictionary extends PdfObject {
    public final COSDictionary dict;

    public PdfDictionary(COSDictionary dict) {
        super(dict);
        this.dict = dict;
    }

    /**
     * getDictionaryObject resolves indirect references; a missing key gives null to wrap.
     */
    public PdfObject get(PdfNames key) {
        return wrap(dict.getDictionaryObject(key.key));
    }

    /**
     * The value is stored as a PDF name object, not a string.
     */
    public void set(PdfNames key, String name) {
        dict.setItem(key.key, COSName.getPDFName(name));
    }
}
