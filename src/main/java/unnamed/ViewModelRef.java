package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its callers (LambdaDispatcher2 case 14, GuideComposables): the guide screen's view model as the file
 * attach step reads it: the account repository, whether an attach is running, the vault's state and the sync state
 * an attach resets, and the failure message an attach leaves.
 */
public class ViewModelRef extends BaseViewModel {
    public final ArticleRepository repository;
    public final StateCell busyState = new StateCell(Boolean.FALSE, StateFlowKt.MutableStateFlow(Boolean.FALSE));
    /** The last attach's failure message, null when there is none (MultiCoroutineTask's import sets it). */
    public final StateCell errorMessage = new StateCell(null, StateFlowKt.MutableStateFlow(null));
    public final VaultState vaultState = new VaultState();
    public final SyncState syncState = new SyncState();

    public ViewModelRef(ArticleRepository repository) {
        this.repository = repository;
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
}
