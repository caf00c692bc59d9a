package unnamed;

/**
 * Adds nothing to PreviewComposableBase; the constructor only forwards the source.
 */
public final class PdfPreviewComposable extends PreviewComposableBase {
    public PdfPreviewComposable(PreviewSource source) {
        super(source);
    }
}
