/*
 * Declares matching input at an index within a limit, plus snapshots.
 */
package unnamed;

public interface TextMatcher {
    boolean matchAt(CharSequence input, int index, int limit, MatchData data);

    Object snapshot();
}
