package unnamed;

import java.util.List;

/** Written from its caller (ComposeLambdaContent kind 13, the topic chips): the fixed topics offered, the knee categories the app files articles under (as ColorsKt.values). */
public final class TopicCatalog {
    private TopicCatalog() {
    }

    public static final List<String> topics = ColorsKt.values;
}
