package unnamed;

/** Written from its caller (EpochInstant): kotlinx-datetime's Instant.fromEpochSeconds(seconds, nanos), nanoseconds first as that caller passes them; nanoseconds beyond a second carry into the seconds. */
public final class InstantFactory {
    private InstantFactory() {
    }

    public static TimeInstant create(int nanos, long epochSecond) {
        long seconds = epochSecond + Math.floorDiv(nanos, 1_000_000_000);
        int rest = (int) Math.floorMod(nanos, 1_000_000_000);
        return new TimeInstant(seconds, rest);
    }
}
