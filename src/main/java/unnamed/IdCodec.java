package unnamed;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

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

    /** Each match replaced by what transform returns for it (kotlin's Regex.replace(input, transform)). */
    public final String replace(CharSequence input, Function1 transform) {
        return replaceEach(input, transform);
    }

    public final RegexMatch find(CharSequence input) {
        return RegexMatcher.find(pattern.matcher(input), 0, input);
    }

    /** The match of the whole input, or null. */
    public final RegexMatch matchEntire(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }

    public final RegexMatch match(CharSequence input) {
        return matchEntire(input);
    }

    /** All matches, read lazily (findAll with the start index not given). */
    public static MatchSequence findAll(IdCodec regex, CharSequence input) {
        return new MatchSequence(regex, input, 0);
    }

    /** Each match replaced by what transform returns for it. */
    public final String replaceEach(CharSequence input, Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        for (RegexMatch match = RegexMatcher.find(matcher, 0, input); match != null; match = match.next()) {
            RegexMatch.Range range = match.range();
            sb.append(input, last, range.start).append((CharSequence) transform.invoke(match));
            last = range.end + 1;
        }
        return sb.append(input, last, input.length()).toString();
    }

    public final String e(CharSequence input, Function1 transform) {
        return replaceEach(input, transform);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
