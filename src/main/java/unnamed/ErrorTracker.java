package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Written from its caller (OperationFunction 3, WorkManager's end-of-run handler): a running
 * worker's stop reason, -256 (not stopped) until the first stop records its reason.
 */
public class ErrorTracker {
    public final AtomicInteger errorCode = new AtomicInteger(-256);
}
