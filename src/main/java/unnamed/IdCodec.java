package unnamed;

import java.util.Set;
import java.util.regex.Pattern;

/** Stand-in for kotlin.text.Regex as the decompiled callers use it, over java.util.regex.Pattern. */
public final class IdCodec {
    public final Pattern pattern;

    public IdCodec(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public IdCodec(String regex, RegexFlag option) {
        this.pattern = Pattern.compile(regex, unicodeCase(option.value));
    }

    public IdCodec(String regex, Set<RegexFlag> options) {
        int flags = 0;
        for (RegexFlag option : options) {
            flags |= option.value;
        }
        this.pattern = Pattern.compile(regex, unicodeCase(flags));
    }

    /** Like kotlin's Regex, case-insensitive matching also folds non-ASCII letters. */
    private static int unicodeCase(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    public final boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    public final String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
