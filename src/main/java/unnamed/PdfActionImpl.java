package unnamed;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;

/**
 * Written from its caller (JsonEncoder.createAction, PDFBox's action factory): the action of every listed type but
 * GoTo (PdfPreviewComposable), kept as its action dictionary.
 */
public final class PdfActionImpl extends PDAction {
    public PdfActionImpl(COSDictionary action) {
        super(action);
    }
}
