package unnamed;

import java.util.List;

/** Written from its caller (ObjectFactory2 kinds 24 to 26; kotlinx-datetime's AppendableFormatStructure): the formats recorded so far, in order. */
public final class RuleSet {
    public final FormatAppender appender = new FormatAppender();
    public final List items = appender.a;

    /** capacity: unused (the caller's list-builder form). */
    public RuleSet(int capacity) {
    }

    public void add(FormatSource format) {
        appender.a(format);
    }
}
