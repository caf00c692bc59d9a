package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** One regex match over an input (kotlin's MatchResult): its group values, "" for a group that did not take part. */
public final class RegexMatch {
    public final List<String> groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group != null ? group : "");
        }
        this.groupValues = values;
    }

    public final List<String> groupValues() {
        return groupValues;
    }

    public final List<String> getGroupValues() {
        return groupValues;
    }
}
