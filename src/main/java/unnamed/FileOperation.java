package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** A file step by kind; 1 deletes a directory with everything in it (ReadingCacheManager's cacheStore). */
public final class FileOperation implements SuspendStep {
    public final int kind;

    public FileOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object file) {
        if (kind != 1) {
            throw new IllegalArgumentException("FileOperation kind " + kind);
        }
        return FilesKt.deleteRecursively((File) file);
    }
}
