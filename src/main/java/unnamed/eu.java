package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Written from its caller (TaskExecutor): androidx arch-core's ArchTaskExecutor. N() is the shared
 * instance; b its delegate, whose c runs disk I/O on a pool of four threads.
 */
public class eu {
    private static volatile eu instance;
    public final Delegate b = new Delegate();

    public static eu N() {
        if (instance == null) {
            synchronized (eu.class) {
                if (instance == null) {
                    instance = new eu();
                }
            }
        }
        return instance;
    }

    /** The default task executor: its disk I/O pool. */
    public static final class Delegate {
        public final ExecutorService c = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setName("arch_disk_io_" + count.getAndIncrement());
                return t;
            }
        });
    }
}
