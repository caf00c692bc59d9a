package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Written from its caller (EpubImporter kind 2, the data reset, which clears it): the session's current event, as a state flow. */
public final class SessionEvents {
    public static final SessionEvents current = new SessionEvents();

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public void update(Object event) {
        state.setValue(event);
    }
}
