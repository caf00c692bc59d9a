/*
 * Holds fixed timeout settings (45 seconds initial, 5 seconds additional and 5 seconds idle),
 * timed against Kotlin's monotonic time source, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class TimeoutOptions {
    /**
     * Each duration is kept in Kotlin Duration's raw long form, so equals compares them with ==
     * and toString has to format them.
     */
    public final long additionalTime;
    public final long idleTimeout;
    public final long initialTimeout;
    public final kotlin.time.TimeSource timeSource;

    /**
     * This is the only constructor and it takes no arguments, so every instance it builds holds
     * the same four values and any two compare equal.
     */
    public TimeoutOptions() {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        kotlin.time.DurationUnit timeUnit = kotlin.time.DurationUnit.SECONDS;
        long initialTimeout = kotlin.time.DurationKt.toDuration(45, timeUnit);
        long additionalTime = kotlin.time.DurationKt.toDuration(5, timeUnit);
        long idleTimeout = kotlin.time.DurationKt.toDuration(5, timeUnit);
        kotlin.time.TimeSource timeSource = kotlin.time.TimeSource.Monotonic.INSTANCE;
        this.initialTimeout = initialTimeout;
        this.additionalTime = additionalTime;
        this.idleTimeout = idleTimeout;
        this.timeSource = timeSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TimeoutOptions) && this.initialTimeout == ((TimeoutOptions) obj).initialTimeout) {
            kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
            TimeoutOptions timeoutOptions = (TimeoutOptions) obj;
            return this.additionalTime == timeoutOptions.additionalTime && this.idleTimeout == timeoutOptions.idleTimeout && ObjectUtils.areEqual(this.timeSource, timeoutOptions.timeSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        long j = this.initialTimeout;
        // Starts from the initial timeout's hash times 31, folds in the additional and idle
        // durations through HashCombiner.combine with 31, then adds the time source's hash.
        int combine = HashCombiner.combine(HashCombiner.combine(Long.hashCode(j) * 31, 31, this.additionalTime), 31, this.idleTimeout);
        return this.timeSource.hashCode() + combine;
    }

    @Override
    public final String toString() {
        // DurationText.of turns each raw long into readable duration text, rather than printing
        // the bare number.
        return "TimeoutOptions(initialTimeout=" + DurationText.of(this.initialTimeout) + ", additionalTime=" + DurationText.of(this.additionalTime) + ", idleTimeout=" + DurationText.of(this.idleTimeout) + ", timeSource=" + this.timeSource + ")";
    }
}
