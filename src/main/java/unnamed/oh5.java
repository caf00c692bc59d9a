package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.apache.pdfbox.io.ScratchFile;

/**
 * Stand-in under its compiled name (BatchAction kind 2): PDFBox's ScratchFile in a directory, which
 * a new document keeps its data in; its caller (a Function0) declares no checked exception, so a
 * failure to make it is unchecked.
 */
public final class oh5 implements Closeable {
    public final ScratchFile file;

    public oh5(File directory) {
        try {
            this.file = new ScratchFile(directory);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
