package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.CoroutineContext;

/** Written from its callers (MainDispatchers): kotlinx's DefaultExecutor, one daemon thread that runs the dispatched blocks in order. */
public final class FallbackExecutor extends DelayProvider {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private FallbackExecutor() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
