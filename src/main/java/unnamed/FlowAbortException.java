/*
 * A cancellation signal whose transient owner field records the collector passed in, so that field
 * is not serialized.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.owner = flowCollector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Overridden without calling super, so no stack is captured and the trace is always empty.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
