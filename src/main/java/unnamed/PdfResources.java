package unnamed;

import org.apache.pdfbox.pdmodel.PDResources;

/** Written from its one user (PdfStreamable.getResources): a content stream's resources, over PDFBox's PDResources. */
public final class PdfResources {
    public final PDResources resources;

    public PdfResources(PDResources resources) {
        this.resources = resources;
    }
}
