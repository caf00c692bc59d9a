package unnamed;

import java.util.concurrent.Callable;

/**
 * Submitted to the notes' single IO thread and awaited: it completes once every task queued
 * before it has run.
 */
public final class BarrierTask implements Callable<Boolean> {
    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
