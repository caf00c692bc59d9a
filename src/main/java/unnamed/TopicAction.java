package unnamed;

import kotlin.jvm.functions.Function0;

/** Written from its caller (ComposeLambdaContent kind 13): a topic chip's tap, the topic toggled in the view model's selection. */
public final class TopicAction implements Function0<Object> {
    private final ViewModelRef viewModel;
    private final String topic;

    public TopicAction(ViewModelRef viewModel, String topic) {
        this.viewModel = viewModel;
        this.topic = topic;
    }

    @Override
    public Object invoke() {
        viewModel.toggleTopic(topic);
        return kotlin.Unit.INSTANCE;
    }
}
