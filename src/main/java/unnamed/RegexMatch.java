package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** One regex match over an input (kotlin's MatchResult): its group values, "" for a group that did not take part. */
public final class RegexMatch {
    public final List<String> groupValues;
    public final Matcher matcher;
    public final CharSequence input;
    private final int start;
    private final int end;

    public RegexMatch(Matcher matcher, CharSequence input) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group != null ? group : "");
        }
        this.groupValues = values;
        this.matcher = matcher;
        this.input = input;
        this.start = matcher.start();
        this.end = matcher.end();
    }

    public final List<String> groupValues() {
        return groupValues;
    }

    public final List<String> getGroupValues() {
        return groupValues;
    }

    public final List<String> groups() {
        return groupValues;
    }

    public final List<String> a() {
        return groupValues;
    }

    public final String getValue() {
        return groupValues.get(0);
    }

    /** The matched span; end is inclusive, like kotlin's IntRange. */
    public final Range range() {
        return new Range(start, end - 1);
    }

    /** The next match after this one, or null (an empty match moves on by one char). */
    public final RegexMatch next() {
        int from = end + (end == start ? 1 : 0);
        return from <= input.length() ? RegexMatcher.find(matcher.pattern().matcher(input), from, input) : null;
    }

    /** The match of the whole input, or null. */
    public static RegexMatch matchEntire(Matcher matcher, int from, CharSequence input) {
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }

    public static final class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
