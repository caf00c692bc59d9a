/*
 * Lazily gets information about a SourceHandle's file, chosen by mode. Mode 0 opens the file
 * read-only and returns Success or Failure. Any other mode returns the file's length as a Long, or
 * null.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public final class FileOpener implements Supplier {
    public final SourceHandle source;

    public final int mode;

    public FileOpener(final SourceHandle ipeHandle, final int mode) {
        this.mode = mode;
        this.source = ipeHandle;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        final SourceHandle source = this.source;
        // Any mode other than 0, including negative values, takes the length branch.
        switch (mode) {
            default: {
                final File file = source.file;
                try {
                    Long n;
                    // A missing path or a directory gives null rather than 0. Any exception while
                    // checking also gives null.
                    if (file.isFile()) {
                        n = file.length();
                    }
                    else {
                        n = null;
                    }
                    return n;
                }
                catch (final Exception ex) {
                    return null;
                }
            }
            case 0: {
                final File file2 = source.file;
                try {
                    // The opened file is not closed here; whoever unwraps the Success owns it and
                    // must close it.
                    final RandomAccessFile randomAccessFile2 = new RandomAccessFile(file2, "r");
                    return new Success(randomAccessFile2);
                }
                catch (final FileNotFoundException ex2) {
                    return new Failure(ex2);
                }
            }
        }
    }
}
