package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.TopicDefinition;

/**
 * Written from its caller (ComposeLambda's topic chips, kind 7): a topic chip's label, the topic's
 * title in the language setting followed by how many of its articles are listed.
 */
public final class TopicCountLambda implements Function2 {
    public final int count;
    public final TopicDefinition topic;
    public final LocaleSettings settings;

    public TopicCountLambda(int count, TopicDefinition topic, LocaleSettings settings) {
        this.count = count;
        this.topic = topic;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeText.text(topic.displayTitle(settings) + " · " + count, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).m, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
