package unnamed;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSString;

/** Written from its caller (LambdaDispatcher case 18): a PDF object (PDFBox's COSBase), dictionaries as PdfDictionary. */
public class PdfObject {
    public final COSBase base;

    PdfObject(COSBase base) {
        this.base = base;
    }

    /** The object behind indirect references; null stays null. */
    public static PdfObject wrap(COSBase base) {
        if (base instanceof COSObject) base = ((COSObject) base).getObject();
        if (base == null) return null;
        return base instanceof COSDictionary ? new PdfDictionary((COSDictionary) base) : new PdfObject(base);
    }

    public String getNameAsString() {
        return base instanceof COSName ? ((COSName) base).getName() : base instanceof COSString ? ((COSString) base).getString() : null;
    }
}
