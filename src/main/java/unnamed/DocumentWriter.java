package unnamed;

import java.io.OutputStream;

/** Written from its caller (LongValue.accept): writes PDF objects to its output (PDFBox's COSWriter). */
public final class DocumentWriter {
    public final OutputStream output;

    public DocumentWriter(OutputStream output) {
        this.output = output;
    }
}
