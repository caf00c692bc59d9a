package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.TopicDefinition;

/**
 * Written from its caller (ComposeLambda's topic filter chips): a topic chip's label, the topic's title in the
 * language setting, in the chip label style (selected is the chip's state, which the chip itself draws).
 */
public final class TopicChipLambda implements Function2 {
    public final boolean selected;
    public final TopicDefinition topic;
    public final LocaleSettings settings;

    public TopicChipLambda(boolean selected, TopicDefinition topic, LocaleSettings settings) {
        this.selected = selected;
        this.topic = topic;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ep7 typography = (ep7) composer.consume(gp7.a);
            ComposeText.text(topic.displayTitle(settings), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    typography.m, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
