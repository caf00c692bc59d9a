package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ComposeLambdaContent kind 13): a topic chip's label, kind 6: the topic as text. */
public final class TopicLabel implements Function2 {
    private final String topic;
    private final int kind;

    public TopicLabel(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 6) {
            throw new IllegalArgumentException("TopicLabel kind " + kind);
        }
        ComposeText.text(topic, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
