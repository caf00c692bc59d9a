package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the State that Compose's collectAsState (and rememberUpdatedState) returns, written
 * from its callers: a snapshot state (reads are observed, writes recompose the readers) that the
 * callers also hold as a StateHolder (MutableStateFlow), so it mirrors each value into a flow of its own.
 */
public final class CollectedState implements StateHolder, MutableState2 {
    private final MutableState2 state;
    private final MutableStateFlow flow;

    public CollectedState(Object initial) {
        this.state = new SnapshotMutableState(initial, PolicyHolder.STRUCTURAL);
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * collectAsState at the caller's position: the state is remembered there, and the flow is
     * collected into it while the composition keeps it, again from the start when the flow or the
     * context changes. Without an initial value, a StateFlow starts the state at its current value.
     */
    public static CollectedState collect(Object flow, Object initial, Object context, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        CollectedState state;
        if (remembered == ComposeDefaults.EMPTY) {
            state = new CollectedState(initial == null && flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial);
            composer.updateRememberedValue(state);
        } else {
            state = (CollectedState) remembered;
        }
        CoroutineContext coroutineContext = context != null ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        boolean keysChanged = composer.changed(flow) | composer.changed(coroutineContext);
        if (keysChanged | composer.rememberedValue() == ComposeDefaults.EMPTY) {
            composer.updateRememberedValue(new FlowCollectorHook((Flow) flow, coroutineContext, state));
        }
        return state;
    }

    /** rememberUpdatedState for callers that hold the State as a StateHolder: remembered here, set to this pass's value. */
    public static CollectedState updated(Object value, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new CollectedState(value);
            composer.updateRememberedValue(remembered);
        }
        CollectedState state = (CollectedState) remembered;
        state.setValue(value);
        return state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        if (!flow.compareAndSet(expect, update)) {
            return false;
        }
        state.setValue(update);
        return true;
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        setValue(value);
        return true;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    @Override
    public String toString() {
        return "CollectedState(value=" + flow.getValue() + ")@" + hashCode();
    }
}
