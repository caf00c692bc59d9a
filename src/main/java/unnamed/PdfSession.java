package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Written from its callers (BatchAction kinds 4-6): an open PDF's session, its cache size under its lock, and whether it is closed. */
public final class PdfSession {
    public final Object lock = new Object();
    public long cacheSize;
    public final AtomicBoolean closed = new AtomicBoolean();
}
