package unnamed;

import java.io.File;

/** Stand-in for kotlin.io FileTreeWalk's WalkState: one directory's state; next() gives its next file or null. */
public abstract class FileIteratorBase {
    public final File root;

    public FileIteratorBase(File root) {
        this.root = root;
    }

    public abstract File next();
}
