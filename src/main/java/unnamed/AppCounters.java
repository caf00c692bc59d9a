package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Written from its caller (EpubImporter kind 23, through AppContainer2.analytics): counts kept for
 * this run of the app; deepReadCount is how often the deep-reads screen was opened from its prompt.
 */
public final class AppCounters {
    public final AtomicInteger deepReadCount = new AtomicInteger();
}
