package unnamed;

import java.util.HashMap;

/** Written from its callers (PdfObjectWrapper): the security handler classes by Filter name (PDFBox's SecurityHandlerFactory); the app registers none. */
public final class km6 {
    public static final km6 b = new km6();

    public final HashMap<String, Class> a = new HashMap<>();
}
