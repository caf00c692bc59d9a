package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** kotlin.text's MatcherMatchResult as LocalizedStrings uses it: a successful match and its group values. */
public final class MatcherMatch {
    private final Matcher matcher;

    public MatcherMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** Group 0 (the whole match) then each group, "" for a group that took part in no match. */
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
