package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Written from its callers (PdfReaderActivity, BookUtils): the app's file helpers object. resolve
 * places a file under a root directory (a relative one is taken from the root) and refuses any
 * that does not lie strictly inside it once links and ".." are resolved.
 */
public final class FileUtilsKt {
    public static final FileUtilsKt INSTANCE = new FileUtilsKt();

    private FileUtilsKt() {
    }

    public static File resolve(File root, File file) {
        File canonicalRoot;
        File target;
        try {
            canonicalRoot = root.getCanonicalFile();
            target = (file.isAbsolute() ? file : new File(root, file.getPath())).getCanonicalFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (target.equals(canonicalRoot) || !target.toPath().startsWith(canonicalRoot.toPath())) {
            throw new IllegalArgumentException("File is outside " + canonicalRoot);
        }
        return target;
    }
}
