package unnamed;

import org.apache.pdfbox.pdmodel.PDPage;

/** Written from its caller (LambdaDispatcher case 18): a page an outline item points at; equal when it is the same page object. */
public final class PdfRef {
    public final PDPage page;

    public PdfRef(PDPage page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfRef && ((PdfRef) other).page.getCOSObject() == page.getCOSObject();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(page.getCOSObject());
    }
}
