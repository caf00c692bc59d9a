package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/** Written from its callers: reader helpers the screens call as top-level functions (the encoding picker's label). */
public final class ReaderUtilsKt {
    private ReaderUtilsKt() {
    }

    /** The encoding's name as the platform shows it in the given locale (its stored name when unknown). */
    public static String label(TextCharset charset, Locale locale) {
        try {
            return Charset.forName(charset.name).displayName(locale);
        } catch (IllegalArgumentException e) {
            return charset.name;
        }
    }
}
