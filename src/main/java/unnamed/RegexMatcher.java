package unnamed;

import java.util.regex.Matcher;

/** Regex helpers of kotlin.text (Regex.find). */
public class RegexMatcher {
    /** Open to DefaultSpecHolder, the first commit's shared instance of it. */
    public RegexMatcher() {
    }

    /** The first match at or after from, or null (kotlin's Matcher.findNext). */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
