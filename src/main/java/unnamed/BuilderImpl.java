package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its caller (ObjectFactory2 kinds 24 and 25; kotlinx-datetime's UtcOffsetFormat.Builder): records formats into its rules. */
public final class BuilderImpl implements FormatBuilder {
    public final RuleSet rules;

    public BuilderImpl(RuleSet rules) {
        this.rules = rules;
    }

    @Override
    public u2 h() {
        return new BuilderImpl(new RuleSet(0));
    }

    @Override
    public FormatAppender b() {
        return rules.appender;
    }

    /** The concatenation of what was recorded. */
    @Override
    public CompositeFormat build() {
        List<Object> built = new ArrayList<>();
        for (Object format : rules.items) {
            built.add(((FormatSource) format).buildFormat());
        }
        return new CompositeFormat(built);
    }
}
