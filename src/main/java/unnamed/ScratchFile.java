package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Written from its callers (PdfScratchStream): a temporary file shared by PDF streams, handed out in 4096-byte
 * blocks; freed blocks wait in pool for reuse, and buffer caches the block last read (PDFBox's ScratchFile).
 */
public final class ScratchFile {
    /** The block table a new stream starts with (grown by copy). */
    public static final int[] INITIAL_BLOCKS = new int[0];

    public final Object lock = new Object();
    public final RandomAccessFile file;
    public final byte[] buffer = new byte[4096];
    public int[] pool = new int[0];
    public int poolSize;
    public int cachedBlock = -1;
    public int nextBlock;
    public int capacity;
    public boolean closed;

    public ScratchFile(File path) throws IOException {
        this.file = new RandomAccessFile(path, "rw");
    }

    /** The streams' defaults are the static fields above; nothing more to set up. */
    public static void defaults() {
    }

    public void close() throws IOException {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                file.close();
            }
        }
    }
}
