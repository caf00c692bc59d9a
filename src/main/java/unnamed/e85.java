package unnamed;

import java.io.InputStream;

/** Written from its callers (FormXObject): content that can be drawn: its stream, matrix, box and resources (PDFBox's PDContentStream). */
public interface e85 {
    InputStream c();

    qg4 a();

    va5 b();

    wa5 d();
}
