package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Written from its callers (ContentNotificationHelper's text field): a field's interactions, here whether it has focus (Compose's InteractionSource). */
public final class InteractionTracker {
    public final MutableStateFlow<Boolean> focused = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
