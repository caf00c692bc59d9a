package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/** Written from its callers (PdfLibraryLoader, ReaderActionLambda): kotlin.io's file helpers under the name they call. */
public final class FileReader {
    private FileReader() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static void writeText(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
