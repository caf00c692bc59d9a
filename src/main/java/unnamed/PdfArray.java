package unnamed;

import java.util.ArrayList;

/** Written from its callers (ListPreferenceController, PdfArrays): a PDF array (PDFBox's COSArray); kf0 adds the obfuscated calls. */
public abstract class PdfArray extends mf0 {
    public final ArrayList m = new ArrayList();
}
