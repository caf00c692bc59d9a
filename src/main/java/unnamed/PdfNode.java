package unnamed;

import java.io.IOException;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

/** Written from its caller (LambdaDispatcher case 18): an outline node: its identity, its links (first child, next) and the page it goes to. */
public final class PdfNode {
    public final COSDictionary dict;

    public PdfNode(COSDictionary dict) {
        this.dict = dict;
    }

    static PdfNode of(COSBase base) {
        if (base instanceof COSObject) base = ((COSObject) base).getObject();
        return base instanceof COSDictionary ? new PdfNode((COSDictionary) base) : null;
    }

    public PdfObjId objectId() {
        return PdfObjId.of(dict);
    }

    public PdfNode get(PdfNames key) {
        return of(dict.getDictionaryObject(key.key));
    }

    /** The page of the item's destination or GoTo action, or null. */
    public PdfRef resolve(PdfDocument document) throws IOException {
        PDPage page = new PDOutlineItem(dict).findDestinationPage(document);
        return page == null ? null : new PdfRef(page);
    }
}
