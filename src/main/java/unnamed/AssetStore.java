package unnamed;

import android.content.res.AssetManager;

/**
 * Written from its caller (PdfLibraryLoader): where the app's assets are kept for the PDF library before a document
 * opens (the bundled fonts and glyph lists of PDFBox's Android port are read through it). The PDFBox the build uses
 * reads them from its own jar, so nothing reads this here.
 */
public final class AssetStore {
    public static AssetManager assets;

    private AssetStore() {
    }
}
