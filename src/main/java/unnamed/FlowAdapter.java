/*
 * Base for sources that wrap an Upstream and expose it as a Flow. toFlow ignores its argument and
 * hands this object to ConstraintFlows.track, while subclasses supply count and matches.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class FlowAdapter implements FlowSource {
    public final Upstream upstream;

    public FlowAdapter(Upstream sourceUpStream) {
        this.upstream = sourceUpStream;
    }

    @Override
    public final Flow toFlow(WorkConstraints coroutineScope) {
        return ConstraintFlows.track(this);
    }

    public abstract int count();

    public abstract boolean matches(Object value);
}
