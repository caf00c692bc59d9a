package unnamed;

import org.apache.pdfbox.cos.COSName;

/** Written from its caller (LambdaDispatcher case 18): the document catalog; its KIDS is the outline's first top-level item. */
public final class PdfCatalog {
    private final PdfDictionary dictionary;

    public PdfCatalog(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public PdfDictionary dictionary() {
        return dictionary;
    }

    public PdfNode get(PdfNames key) {
        if (key == PdfNames.KIDS) {
            PdfNode outlines = PdfNode.of(dictionary.dict.getDictionaryObject(COSName.OUTLINES));
            return outlines == null ? null : outlines.get(PdfNames.KIDS);
        }
        return PdfNode.of(dictionary.dict.getDictionaryObject(key.key));
    }
}
