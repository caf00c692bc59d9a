/*
 * A PDFBox PDAction subclass whose constructor passes the given COSDictionary to PDAction.
 */
package unnamed;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;

public final class PdfPreviewComposable extends PDAction {
    public PdfPreviewComposable(COSDictionary source) {
        super(source);
    }
}
