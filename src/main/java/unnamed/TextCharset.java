package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Text encodings a TXT book may be read in; name is the stored (Java charset) name. */
public enum TextCharset {
    UTF8("UTF-8"),
    UTF16_LE("UTF-16LE"),
    UTF16_BE("UTF-16BE"),
    GB18030("GB18030");

    public static final List<TextCharset> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String name;

    TextCharset(String name) {
        this.name = name;
    }
}
