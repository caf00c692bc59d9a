package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class FlowAdapter implements FlowSource {
    public final Upstream upstream;

    public FlowAdapter(Upstream sourceUpStream) {
        this.upstream = sourceUpStream;
    }

    @Override
    public final Flow toFlow(FlowCollector2 coroutineScope) {
        // The collector argument is ignored, and a new task is built on every call.
        return FlowKt.callbackFlow(new SuspendTask(this, null, 13));
    }

    public abstract int count();

    public abstract boolean matches(Object value);
}
