package unnamed;

import net.lorlavan.knee.data.api.TopicDefinition;

/**
 * Written from its caller (ReferenceScreenContent, kind 2): the home list's topic chip, which selects the topic
 * with the articles the state already holds for it (HomeViewModel.selectTopic: while there are none, the topic list is loading).
 */
public final class ArticleStateAction implements kh2 {
    private final HomeViewModel viewModel;
    private final tp4 state;

    public ArticleStateAction(HomeViewModel viewModel, tp4 state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object x(Object topic) {
        Object known = ((ArticleListUiState) state.getValue()).topicArticles.get(((TopicDefinition) topic).id);
        viewModel.selectTopic((TopicDefinition) topic, known != null ? (java.util.List) known : java.util.Collections.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
