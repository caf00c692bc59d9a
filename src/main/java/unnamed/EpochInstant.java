/*
 * Holds a parsed epoch second and nanosecond and converts them to a TimeInstant. Seconds outside
 * TimeInstant's MIN to MAX range, bounds included, are rejected with a DateParseException that
 * names the value.
 */
package unnamed;

public final class EpochInstant implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    /**
     * Takes nanos first, the reverse of the field order.
     */
    public EpochInstant(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final TimeInstant toInstant() {
        long sec = this.epochSecond;
        if (sec >= TimeInstant.MIN.epochSeconds && sec <= TimeInstant.MAX.epochSeconds) {
            return InstantFactory.create(this.nanos, sec);
        } else {
            throw new DateParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + sec + ")");
        }
    }
}
