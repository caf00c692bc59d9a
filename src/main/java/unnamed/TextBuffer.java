package unnamed;

import java.io.EOFException;

/**
 * Written from its callers (ContentNotificationHelper's percent coding and JSON reading): a byte
 * buffer that text is written to as UTF-8 and read back from (Okio's Buffer under the names the
 * callers use).
 */
public final class TextBuffer {
    public final okio.Buffer buffer = new okio.Buffer();

    public TextBuffer writeUtf8(String text) {
        buffer.writeUtf8(text);
        return this;
    }

    /** The chars of text from begin to end (exclusive). */
    public TextBuffer writeUtf8Range(int begin, String text, int end) {
        buffer.writeUtf8(text, begin, end);
        return this;
    }

    public TextBuffer writeCodePoint(int codePoint) {
        buffer.writeUtf8CodePoint(codePoint);
        return this;
    }

    public TextBuffer writeByte(int b) {
        buffer.writeByte(b);
        return this;
    }

    public boolean exhausted() {
        return buffer.exhausted();
    }

    public byte readByte() {
        try {
            return buffer.readByte();
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        }
    }

    public String readUtf8() {
        return buffer.readUtf8();
    }
}
