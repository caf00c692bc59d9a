package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Written from its caller (NameTableReader): the charsets of name table strings by platform and encoding. */
public final class NameCharsets {
    public static final Charset defaultCharset = StandardCharsets.ISO_8859_1;
    public static final Charset unicodeCharset = StandardCharsets.UTF_16BE;
    public static final Charset isoUnicodeCharset = StandardCharsets.UTF_16BE;
    public static final Charset isoAsciiCharset = StandardCharsets.US_ASCII;

    private NameCharsets() {
    }
}
