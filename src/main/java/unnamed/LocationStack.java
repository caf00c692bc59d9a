package unnamed;

import java.util.Collections;

/**
 * Written from its caller (DispatchProducer kind 27; Navigation's NavigatorState): a navigator's back
 * stack, the entries (RouteEntry) as a state flow, changed only under lock.
 */
public final class LocationStack {
    public final Object lock = new Object();
    public final StateHolder entries = MutableStateFlowFactory.create(Collections.emptyList());
}
