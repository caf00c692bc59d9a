package unnamed;

import java.io.File;

/** Written from its caller (FileOpener): a handle on one file source; FileOpener opens it or reads its length. */
public final class SourceHandle {
    public final File file;

    public SourceHandle(File file) {
        this.file = file;
    }
}
