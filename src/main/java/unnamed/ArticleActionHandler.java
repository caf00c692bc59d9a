/*
 * Turns one home-screen action value into a view-model call, chosen by the int kind fixed at
 * construction. Kinds 0 to 4 and 6 to 10 cast the value to ArticleDto and pass openArticle a new
 * ArticleActionCoroutine whose last argument is a mode number. Kind 5 unpacks a Pair3 into
 * selectTopic. Any other kind ignores the value, then resets and reloads the home state. Every
 * path returns UnitValue.INSTANCE.
 */
package unnamed;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.api.TopicDefinition;

public final class ArticleActionHandler implements SuspendStep, kh2 {
    /**
     * Picks the branch in invoke. Negative kinds and kinds above 10 all fall into the reset
     * branch.
     */
    public final int kind;

    /** The same call under kh2's name (ReferenceScreenContent casts its article actions to kh2). */
    public Object x(Object value) {
        return invoke(value);
    }
    /**
     * The view model every branch calls. The reset branch also reads and swaps its uiState.
     */
    public final HomeViewModel viewModel;

    public ArticleActionHandler(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Article kinds map to coroutine modes in two runs. Kinds 0, 1, 2, 3 and 4 pass 1, 2, 3, 4
        // and 0. Kinds 6 through 10 pass 0 through 4. So kinds 4 and 6 both pass 0, and kinds 0
        // and 7 both pass 1.
        switch (this.kind) {
            case 0: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 2));
                return UnitValue.INSTANCE;
            }
            case 2: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 3));
                return UnitValue.INSTANCE;
            }
            case 3: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 4));
                return UnitValue.INSTANCE;
            }
            case 4: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 0));
                return UnitValue.INSTANCE;
            }
            case 5: {
                // first must be a TopicDefinition and second a List, or the casts throw
                // ClassCastException.
                Pair3 selection = (Pair3) value;
                this.viewModel.selectTopic((TopicDefinition) selection.first, (java.util.List) selection.second);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 0));
                return UnitValue.INSTANCE;
            }
            case 7: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 2));
                return UnitValue.INSTANCE;
            }
            case 9: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 3));
                return UnitValue.INSTANCE;
            }
            case 10: {
                ArticleDto dto = (ArticleDto) value;
                this.viewModel.openArticle(new ArticleActionCoroutine(this.viewModel, dto, null, 4));
                return UnitValue.INSTANCE;
            }
            default: {
                MutableLiveText state = this.viewModel.uiState;
                Object current;
                ArticleListUiState currentState;
                java.util.List empty;
                // Retries until the reset state is stored atomically.
                do {
                    // Each try reads the latest value and builds the copy from it. If another
                    // writer changes uiState between the read and compareAndSet, the loop rebuilds
                    // the copy instead of overwriting that write.
                    current = state.getValue();
                    currentState = (ArticleListUiState) current;
                    // The same empty list fills both list arguments of the copy.
                    empty = ew1.l;
                } while (!state.compareAndSet(current,
                        ArticleListUiState.copy(currentState, empty, empty, false, null, null, 1, true, false, false, null, null, null, null, null,
                        null, null, null, null, false, null, null, EmptyMapHolder.EMPTY, null, false, null, 31456660)));
                // These loads run only after the reset is stored, so they start from the cleared
                // state.
                this.viewModel.refreshFeed();
                this.viewModel.loadInterests();
                // Reads uiState again instead of reusing the copy, so a change made by refreshFeed
                // or loadInterests is seen. loadPage runs for every filter except ALL.
                if (((ArticleListUiState) state.getValue()).filter != ArticleFilter.ALL) {
                    this.viewModel.loadPage();
                }
                BlockingRunner.launch(ViewModelScopes.viewModelScope(this.viewModel), null, null, new HomeTopicsTask(this.viewModel, null), 3);
                // Also checked against the current uiState, after the topics task has been
                // launched.
                if (((ArticleListUiState) state.getValue()).selectedTopicList != null) {
                    this.viewModel.openSuggestedTopic();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
