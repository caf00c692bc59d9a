package unnamed;

/**
 * Stand-in for AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES (concurrent-futures): whether a
 * cancellation records a fresh cause, read from the "guava.concurrent.generate_cancellation_cause"
 * system property.
 */
public final class FutureSupport {
    public static final boolean generateCancellationCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureSupport() {
    }
}
