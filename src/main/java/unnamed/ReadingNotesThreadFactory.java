/*
 * Creates daemon threads named ReadingNotesStore-IO, so pending note-store work never keeps the
 * JVM running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ReadingNotesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ReadingNotesStore-IO");
        thread.setDaemon(true);
        return thread;
    }
}
