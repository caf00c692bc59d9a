package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Written from its caller (OperationFunction 3; WorkManager's WorkerStoppedException): the
 * cancellation a stopped worker's run ends with, carrying the stop reason.
 */
public final class ErrorWithCode extends CancellationException {
    public final int code;

    public ErrorWithCode(int code) {
        this.code = code;
    }
}
