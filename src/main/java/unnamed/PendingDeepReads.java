package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its callers: what AppContainer2.readerState() gives KneeNavigation. The tabs
 * collect pendingCountFlow and, while it is not 0, switch to deep_reads (EpubImporter kind 23);
 * opening a book or a deep read first resets the count.
 */
public final class PendingDeepReads {
    public final MutableStateFlow<Integer> pendingCountFlow = StateFlowKt.MutableStateFlow(0);

    public final void reset() {
        pendingCountFlow.setValue(0);
    }
}
