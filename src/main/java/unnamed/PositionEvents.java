package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** Written from its caller (ReaderCoroutine kind 3): the reading positions the text reader reports, as a flow. */
public final class PositionEvents {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public void dispatch(ReadingPosition position) {
        events.tryEmit(position);
    }
}
