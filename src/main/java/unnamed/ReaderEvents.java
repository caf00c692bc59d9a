package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Written from its one caller: what AppContainer2.getReaderRepository() gives ServiceFactory2,
 * whose case 28 and unlisted indexes emit one event on {@code handled}. The event is kept in a
 * one-slot flow ({@link #events}) for whoever collects it; a newer event replaces an unread one.
 */
public final class ReaderEvents {
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final SuspendStep handled = value -> events.tryEmit(kotlin.Unit.INSTANCE);
}
