package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's launchOperation: runs an operation's block on the executor inside a
 * trace section named by its label.
 */
public final class OperationLauncher {
    private OperationLauncher() {
    }

    public static void cancelByName(TextUtil tracer, String label, Executor executor, NoArgAction block) {
        executor.execute(() -> {
            boolean traced = tracer.isEnabled();
            if (traced) {
                tracer.beginSection(label);
            }
            try {
                block.invoke();
            } finally {
                if (traced) {
                    tracer.endSection();
                }
            }
        });
    }
}
