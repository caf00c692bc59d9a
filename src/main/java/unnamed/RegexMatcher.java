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

    /** A new navigation host for the context (rememberNavController's restore step; LambdaDispatcher case 11). */
    public static ReaderRepository findHost(android.content.Context context) {
        return new ReaderRepository(context);
    }

    /** packInts: two ints in one long, the first in the high half (a TextRange's start and end, ComposeContentLambda kind 19). */
    public static long combine(int first, int second) {
        return PackedRange.pack(first, second);
    }

    /** TextRange(start, end) packed, under the name AutofillTextController calls. */
    /** TextRange(start, end) packed (start high, end low). */
    public static long pack(int start, int end) {
        return PackedRange.pack(start, end);
    }

    public static long rangeOf(int start, int end) {
        return combine(start, end);
    }

    /** The sign-in page (RouteDispatcher's name for it): RouteScreens.signIn. */
    public static void Screen(ah2 onBack, ah2 onRegister, Object viewModel, bj2 composer, int changed) {
        RouteScreens.signIn(onBack, onRegister, viewModel, composer);
    }
}
