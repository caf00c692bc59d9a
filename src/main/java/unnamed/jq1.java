package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (SearchUiKt.showSearchHome, kind 1): the suggested topics of the PubMed search home, one
 * chip per topic of SearchUiKt.searchTopics, in their order; a tap searches the topic (onSelectTopic).
 */
public final class jq1 implements Function3 {
    private final kh2 onSelectTopic;

    public jq1(kh2 onSelectTopic, int kind) {
        this.onSelectTopic = onSelectTopic;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return Unit.INSTANCE;
        }
        for (Object topic : SearchUiKt.searchTopics) {
            String query = (String) topic;
            SearchUiKt.showToggleRow(false, query, () -> onSelectTopic.x(query), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
