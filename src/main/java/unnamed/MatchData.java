package unnamed;

/** Written from its callers: match state filled by TextMatcher.matchAt. */
public class MatchData {
}
