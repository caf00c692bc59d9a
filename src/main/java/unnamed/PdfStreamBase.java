package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Written from its callers (PdfScratchStream): random access to a PDF stream's bytes, for reading and writing (PDFBox's RandomAccess). */
public interface PdfStreamBase extends Closeable {
    long length() throws IOException;

    long getPosition() throws IOException;

    void seek(long offset) throws IOException;

    void unread(int n) throws IOException;

    boolean atEnd() throws IOException;

    byte[] readBytes(int length) throws IOException;

    int read() throws IOException;

    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    int peek() throws IOException;

    void write(int b) throws IOException;

    void write(byte[] buffer) throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    boolean isClosed();
}
