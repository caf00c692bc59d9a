package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Written from its caller (ReaderWrapper.initialize, EmojiCompat's background executor): threads
 * under one name that run at background priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        return thread;
    }
}
