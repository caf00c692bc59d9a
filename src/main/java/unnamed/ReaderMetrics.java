package unnamed;

/**
 * Written from its caller (PdfExportTask kind 3, the EPUB reader's typography sliders): a settings change as the
 * sliders apply it: the line height, letter spacing and contrast they move to, and the settings value (progress)
 * handed on to the reader.
 */
public final class ReaderMetrics {
    public final float lineHeight;
    public final float letterSpacing;
    public final float contrast;
    public final Object progress;

    public ReaderMetrics(float lineHeight, float letterSpacing, float contrast, Object progress) {
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.contrast = contrast;
        this.progress = progress;
    }
}
