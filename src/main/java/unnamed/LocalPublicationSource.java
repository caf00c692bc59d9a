package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.ranges.LongRange;

/** Written from its callers (EpubImporter case 10; Readium's FileResource): the bytes of a local book file. */
public final class LocalPublicationSource {
    public final File file;

    public LocalPublicationSource(File file) {
        this.file = file;
    }

    /** The bytes in range (inclusive, clipped to the file), or the whole file when range is null. */
    public static byte[] readBytes(LocalPublicationSource source, LongRange range) throws IOException {
        try (RandomAccessFile input = new RandomAccessFile(source.file, "r")) {
            long length = input.length();
            long start = range == null ? 0L : Math.max(0L, range.getFirst());
            long end = range == null ? length - 1 : Math.min(length - 1, range.getLast());
            if (end < start) {
                return new byte[0];
            }
            byte[] bytes = new byte[(int) (end - start + 1)];
            input.seek(start);
            input.readFully(bytes);
            return bytes;
        }
    }
}
