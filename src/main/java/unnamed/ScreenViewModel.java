/*
 * A view model that loads member details for the signed-in account taken from the auth
 * repository's state flow, and publishes them through a state flow. load cancels any earlier job,
 * bumps a generation counter and launches a LoadAction. reset does the same cancellation and
 * publishes a cleared state without launching anything. isRendered checks that the account used
 * for the last load or reset is still the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.Job;

import net.lorlavan.knee.KneeApp;

public final class ScreenViewModel extends BaseViewModel {
    public Job currentJob;
    /**
     * Incremented by both reset and load. load passes the new value to its LoadAction.
     */
    public long generation;
    public final Function4 scope;
    public final StateFlow source;
    public final MutableLiveText _state;
    public final FlowView state;
    /**
     * A snapshot of the auth state that the shown content belongs to, refreshed by reset and load.
     */
    public AccountState current;

    public ScreenViewModel() {
        super();
        LoadBlock loader = new LoadBlock(4, null);
        KneeApp.Companion.getClass();
        // Fetched from the application-wide client holder. The getClass call below rejects a null
        // flow.
        FlowView authState = ((AuthRepository) ApiClientHolder.get().authRepository.getValue()).state;
        authState.getClass();
        this.scope = loader;
        this.source = authState;
        this._state = MutableStateFlowFactory.create(new MemberDetailState(null, null, 7));
        this.state = new FlowView(this._state);
        this.current = (AccountState) ((FlowView) this.source).backing.getValue();
    }

    public final void reset() {
        this.generation += 1L;
        Job dataSource = this.currentJob;
        if (dataSource != null) {
            dataSource.cancel(null);
        }
        this.current = (AccountState) this.source.getValue();
        MemberDetailState resetState = new MemberDetailState(null, null, 5);
        MutableLiveText mutableLiveText = this._state;
        mutableLiveText.getClass();
        mutableLiveText.set(null, resetState);
    }

    public final boolean isRendered() {
        StateFlow source = this.source;
        // True only while the user is signed in and the auth state still equals the one recorded
        // by the last load or reset.
        return (source.getValue() instanceof SignedInState) && ObjectUtils.equal(this.current, source.getValue());
    }

    public final void load(DownloadRequest downloadRequest, int i) {
        Object value = this.source.getValue();
        SignedInState signedInState = value instanceof SignedInState ? (SignedInState) value : null;
        // With no signed-in account, load falls back to reset and launches nothing.
        if (signedInState == null) {
            reset();
            return;
        }
        long j = this.generation += 1L;
        Job dataSource = this.currentJob;
        if (dataSource != null) {
            dataSource.cancel(null);
        }
        this.current = signedInState;
        // Publishes the same initial state as the constructor before the new load starts.
        MemberDetailState loadingState = new MemberDetailState(null, null, 7);
        MutableLiveText mutableLiveText = this._state;
        mutableLiveText.getClass();
        mutableLiveText.set(null, loadingState);
        // The job is kept so that the next load or reset can cancel it.
        this.currentJob = BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new LoadAction(this, downloadRequest, i, signedInState, j, null), 3);
    }
}
