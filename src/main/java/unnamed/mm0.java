package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for kotlin.text.Charsets (obfuscated name); a is UTF_8. */
public final class mm0 {
    public static final Charset a = StandardCharsets.UTF_8;

    private mm0() {
    }
}
