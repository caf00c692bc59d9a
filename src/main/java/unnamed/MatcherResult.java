package unnamed;

import java.util.regex.Matcher;

/** Stand-in, written from its caller (MatchGroupList kind 0): a regex match result; its groups are read from the matcher. */
public final class MatcherResult {
    public final Matcher matcher;

    public MatcherResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
