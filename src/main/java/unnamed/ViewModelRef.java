package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its callers (LambdaDispatcher2 case 14, GuideComposables): the guide screen's view model as the file
 * attach step reads it: the account repository, whether an attach is running, the vault's state and the sync state
 * an attach resets, and the failure message an attach leaves.
 */
public class ViewModelRef extends BaseViewModel implements w52 {
    public final ArticleRepository repository;
    public final StateCell busyState = new StateCell(Boolean.FALSE, StateFlowKt.MutableStateFlow(Boolean.FALSE));
    /** The last attach's failure message (MultiCoroutineTask's import sets it): shown once on the page, as its other messages are. */
    public final Message errorMessage = new Message();
    public final VaultState vaultState = new VaultState();
    public final SyncState syncState = new SyncState();

    /** The topics chosen on the topic chips (ComposeLambdaContent kind 13), in the order they were chosen. */
    public final StateCell selectedTopics = new StateCell(java.util.Collections.emptyList(), StateFlowKt.MutableStateFlow(java.util.Collections.emptyList()));

    /** The signed-in session (AccountState) the page follows, and the repository it asks the account id. */
    public final Object accountState;
    public final ArticleRepository accounts;
    /** The page's state (GuideUiState): the saved article, its notes and a message to show once. */
    public final MutableStateFlow<Object> uiState = StateFlowKt.MutableStateFlow(new GuideUiState(null, java.util.Collections.emptyList(), null));

    public ViewModelRef(ArticleRepository repository) {
        this.repository = repository;
        this.accountState = repository.sessionState;
        this.accounts = repository;
    }

    /** The view model as the activity's factory makes it: over the app's article repository. */
    public ViewModelRef() {
        this(ApiClientHolder.get().articleRepository());
    }

    /** Shows message once on the page (its snackbar). */
    public void showMessage(String message) {
        uiState.setValue(((GuideUiState) uiState.getValue()).withMessage(message));
    }

    /** A message that goes to the page's snackbar (the page's uiState message) when set. */
    public final class Message {
        public String getValue() {
            return ((GuideUiState) uiState.getValue()).message;
        }

        public void setValue(String message) {
            showMessage(message);
        }
    }

    /** The vault's state as a flow of VaultStatusStore. */
    public static final class VaultState {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(new VaultStatusStore(null));
    }

    /** The last sync's outcome (null when none is shown). */
    public static final class SyncState {
        public final MutableStateFlow<Object> value = StateFlowKt.MutableStateFlow(null);

        public void reset(Object outcome) {
            value.setValue(outcome);
        }
    }

    /** Adds topic to the chosen topics, or takes it out when it is chosen already (TopicAction). */
    public void toggleTopic(String topic) {
        java.util.List<Object> chosen = new java.util.ArrayList<>((java.util.List<?>) selectedTopics.getValue());
        if (!chosen.remove(topic)) {
            chosen.add(topic);
        }
        selectedTopics.setValue(chosen);
    }
}
