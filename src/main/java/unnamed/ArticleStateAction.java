package unnamed;

import net.lorlavan.knee.data.api.TopicDefinition;

/**
 * Written from its caller (ReferenceScreenContent, kind 2): the home list's topic chip, which selects the topic
 * among the ones the state offers (HomeViewModel.selectTopic with the state's available topics as its peers).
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
        viewModel.selectTopic((TopicDefinition) topic, ((ArticleListUiState) state.getValue()).availableTopics);
        return kotlin.Unit.INSTANCE;
    }
}
