package unnamed;

/** Timeouts as OkHttp keeps them: whole milliseconds in an int. */
public final class TimeoutUtils {
    public static int fromSeconds(long seconds) {
        long millis = seconds * 1000L;
        if (seconds < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + seconds + " s");
        }
        return (int) millis;
    }
}
