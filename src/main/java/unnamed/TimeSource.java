package unnamed;

/**
 * Stand-in, written from its caller (SerializerFactory kind 20, which starts the clock and returns Unit): a
 * stopwatch; start() marks the moment it was started (the elapsed-realtime clock).
 */
public final class TimeSource {
    public static final TimeSource clock = new TimeSource();

    public volatile long startedAt = -1L;

    public void start() {
        startedAt = android.os.SystemClock.elapsedRealtime();
    }
}
